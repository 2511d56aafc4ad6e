/*
 * Lists the role-play questions for one game title and launches RoleActivity for the question the
 * user picks. go() passes only the title; onCreate reads it, loads the banner ad, then sets
 * Compose content showing RoleLevelScreen with an activity-scoped RoleViewModel. Picking a
 * question hands its roles and number to RoleActivity.go, and each onResume asks the view model
 * for this title's question number again, so the number is re-read when RoleActivity closes.
 */
package com.example.module_zqc_jet_movies.game

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.example.module_zqc_jet_movies.R
import com.example.module_zqc_jet_movies.compose_ui.theme.JetMoviesTheme
import com.example.module_zqc_jet_movies.entity.Role
import com.example.module_zqc_jet_movies.game.ui.RoleLevelScreen
import com.example.module_zqc_jet_movies.game.vm.RoleViewModel
import com.torvato.lib_base.utils.AdUtils
import kotlinx.coroutines.launch

/*
    角色扮演游戏，二级页面
 */
class RoleLevelActivity : ComponentActivity() {

    companion object{
        private const val GAME_TITLE = "game_title"

        fun go(context: Context, title: String) {
            val intent = Intent(context, RoleLevelActivity::class.java).apply {
                putExtra(GAME_TITLE, title)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var composeView: ComposeView   // compose_ui

    /**
     * Created lazily by viewModels() and kept in this activity's store, apart from the instance
     * that RoleActivity creates.
     */
    private val roleViewModel: RoleViewModel by viewModels()


    var gameTitle = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_game_level)
        receiveExtra()  // 接收活动传过来的值
        initViewId()
        inflateCompose()
    }


    // 接收活动传过来的值
    private fun receiveExtra() {
        // The title is required: a launch without go() throws on !!.
        gameTitle = intent.getStringExtra(GAME_TITLE)!!
    }


    private fun initViewId() {

        AdUtils.loadBannerAd(this, findViewById(R.id.bannerContainer))  // 加载横幅广告

        composeView = findViewById(R.id.gameLevelActivity_compose_view)
    }


    // 载入compose_ui
    private fun inflateCompose() {
        composeView.apply {
            // 将 Compose 内容与 Android 视图的生命周期绑定，确保在视图树中的生命周期销毁时，Compose 内容也会被正确销毁
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                JetMoviesTheme {
                    RoleLevelScreen(
                        roleViewModel,
                        gameTitle,
                        { finish() },  // 关闭界面
                        { roles: List<Role>, questionNumber: Int ->
                            // 在这个地方将游戏数据传递过去
                            RoleActivity.go(
                                this@RoleLevelActivity, gameTitle, roles, questionNumber)
                        }
                    )
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // 重新检测被选定的位置
        lifecycleScope.launch {
            roleViewModel.getQuestionNumber(gameTitle)  // 传递游戏标签
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()  // 销毁横幅广告
    }
}
