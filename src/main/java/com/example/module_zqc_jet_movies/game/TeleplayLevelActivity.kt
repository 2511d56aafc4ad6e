/*
 * Shows the level list for a named game, using an activity-scoped TeleplayViewModel and a banner
 * ad. onCreate reads the title first, because the composition and the onResume query both use
 * gameTitle. When a level is answered, TeleplayLevelScreen hands back a Teleplay list and a
 * question number, and these are forwarded to TeleplayActivity.go. Each onResume asks the view
 * model for the question number of this title again, including after returning from
 * TeleplayActivity.
 */
package com.example.module_zqc_jet_movies.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.example.module_zqc_jet_movies.R
import com.example.module_zqc_jet_movies.compose_ui.theme.JetMoviesTheme
import com.example.module_zqc_jet_movies.game.ui.TeleplayLevelScreen
import com.example.module_zqc_jet_movies.game.vm.TeleplayViewModel
import com.torvato.lib_base.utils.AdUtils
import kotlinx.coroutines.launch

class TeleplayLevelActivity : ComponentActivity() {
    var gameTitle = ""

    private lateinit var composeView: ComposeView

    /**
     * Created lazily on first access and kept for the activity's ViewModelStore; the composition
     * and onResume share this instance.
     */
    private val teleplayViewModel: TeleplayViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_game_level)

        receiveExtra()

        initViewId()

        inflateCompose()
    }

    /**
     * 接收值
     */
    private fun receiveExtra() {
        // The !! crashes if the activity is started without a title, for example by any path other
        // than go.
        gameTitle = intent.getStringExtra(GAME_TITLE)!!
    }

    private fun initViewId() {
        val containerView: FrameLayout = findViewById(R.id.bannerContainer)
        AdUtils.loadBannerAd(this, containerView)

        // Must run before inflateCompose, which uses this lateinit view.
        composeView = findViewById(R.id.gameLevelActivity_compose_view)
    }

    /**
     * compose
     */
    private fun inflateCompose() {
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                JetMoviesTheme {
                    // The answer callback passes gameTitle along, so the question screen gets the
                    // same title this list was opened with.
                    TeleplayLevelScreen(
                        teleplayViewModel = teleplayViewModel,
                        title = gameTitle,
                        onBackClick = {
                            finish()
                        },
                        onAnswerClick = { teleplayData, questionNumber ->
                            TeleplayActivity.go(
                                context = this@TeleplayLevelActivity,
                                title = gameTitle,
                                teleplay = teleplayData,
                                questionNumber = questionNumber
                            )
                        }
                    )
                }
            }
        }
    }



    override fun onResume() {
        super.onResume()

        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        // Each resume starts a new one.
        lifecycleScope.launch {
            teleplayViewModel.getQuestionNumber(gameTitle)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner loaded in initViewId.
        AdUtils.destroyBannerAd()
    }

    companion object {
        private const val GAME_TITLE = "game_title"

        /**
         * Puts only the title extra; the level data is fetched through the view model instead.
         */
        fun go(
            context: Context,
            title: String
        ) {
            val intent = Intent(context, TeleplayLevelActivity::class.java).apply {
                putExtra(GAME_TITLE, title)
            }

            context.startActivity(intent)
        }
    }
}
