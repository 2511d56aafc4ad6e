/*
 * Shows one teleplay question screen, with its data passed in through Intent extras: a title, a
 * list of Teleplay items and a question index. It also shows a banner ad and draws TeleplayPage
 * inside a ComposeView. onCreate must call receiveExtra before inflateCompose, because the
 * composition reads gameTitle, teleplayData and questionNumber. initViewId must also run before
 * inflateCompose, because it assigns the lateinit composeView. The companion go builds the Intent
 * with the same keys that receiveExtra reads, so both sides must change together.
 */
package com.example.module_zqc_jet_movies.game

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_jet_movies.R
import com.example.module_zqc_jet_movies.compose_ui.theme.JetMoviesTheme
import com.example.module_zqc_jet_movies.entity.Teleplay
import com.example.module_zqc_jet_movies.game.ui.TeleplayPage
import com.example.module_zqc_jet_movies.game.vm.TeleplayViewModel
import com.torvato.lib_base.utils.AdUtils

class TeleplayActivity : ComponentActivity() {
    var gameTitle = ""
    private var teleplayData: List<Teleplay> = emptyList()
    var questionNumber = 0

    private lateinit var composeView: ComposeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_game)



        receiveExtra()

        initViewId()

        inflateCompose()
    }

    /**
     * 接收值
     */
    private fun receiveExtra() {
        // The !! throws a NullPointerException if the activity is started without this extra, for
        // example by any path other than go.
        gameTitle = intent.getStringExtra(GAME_TITLE)!!
        // API 33 and later use the typed overload; older versions fall back to the deprecated
        // untyped one. In both cases a missing list crashes through !!.
        teleplayData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(GAME_TELEPLAY_DATA, Teleplay::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra(GAME_TELEPLAY_DATA)!!
        }

        // Falls back to index 0 when the extra is absent.
        questionNumber = intent.getIntExtra(GAME_QUESTION_NUMBER, 0)
    }



    private fun initViewId() {
        val containerView: FrameLayout = findViewById(R.id.bannerContainer)
        // Loads the banner into bannerContainer; onDestroy pairs this with destroyBannerAd.
        AdUtils.loadBannerAd(this, containerView)

        composeView = findViewById(R.id.gameActivity_compose_view)
    }

    /**
     * compose
     */
    private fun inflateCompose() {
        composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it lives as long
            // as the activity's views.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {

                // viewModel() returns the activity-scoped instance, so recompositions reuse the
                // same TeleplayViewModel.
                val teleplayViewModel =
                    viewModel<TeleplayViewModel>()

                // This call sits in the composable body, so it runs again on every recomposition
                // of this content, not only once.
                teleplayViewModel.setTeleplayDetail(teleplayData)


                JetMoviesTheme {
                    TeleplayPage(
                        teleplayViewModel = teleplayViewModel,
                        title = gameTitle,
                        index = questionNumber,
                        onBackClick = {
                            teleplayViewModel.resetSelectedData()
                            finish()
                        }
                    )
                }
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner loaded in initViewId.
        AdUtils.destroyBannerAd()
    }

    companion object {
        private const val GAME_TITLE = "game_title"
        private const val GAME_TELEPLAY_DATA = "game_teleplay_data"
        private const val GAME_QUESTION_NUMBER = "game_question_number"

        fun go(
            context: Context,
            title: String,
            teleplay: List<Teleplay>,
            questionNumber: Int
        ) {
            val intent = Intent(context, TeleplayActivity::class.java).apply {
                putExtra(GAME_TITLE, title)
                // Copies the list into an ArrayList because putParcelableArrayListExtra only takes
                // that type.
                putParcelableArrayListExtra(GAME_TELEPLAY_DATA, ArrayList(teleplay))
                putExtra(GAME_QUESTION_NUMBER, questionNumber)
            }
            context.startActivity(intent)
        }
    }
}
