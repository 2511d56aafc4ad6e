/*
 * Hosts the quiz screen by inflating an XML layout that holds a banner container and a
 * ComposeView. It starts the banner ad in that container, then fills the ComposeView with GamePage
 * wrapped in ZqcAnimeCommentaryTheme. The page gets a GameViewModel and a callback that closes the
 * activity. The banner is released again in onDestroy.
 */
package com.example.module_zqc_anime_commentary.game

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.game.ui.GamePage
import com.example.module_zqc_anime_commentary.game.vm.GameViewModel
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.torvato.lib_base.utils.AdUtils

/** 答题游戏页面，顶部加载横幅广告，内容由Compose绘制 */
class GameMainActivity : ComponentActivity() {
    private lateinit var composeView: ComposeView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main_game)
        // Must run before inflateCompose, which reads the lateinit composeView assigned here.
        initViewId()
        inflateCompose()
    }

    private fun initViewId() {
            AdUtils.loadBannerAd(this, findViewById<FrameLayout>(R.id.bannerContainer))
            composeView = findViewById(R.id.GameMain_compose_view)
    }

    private fun inflateCompose() {
        // 绑定ComposeView的生命周期
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // 设置Compose内容
        composeView.setContent {
            // viewModel() takes its owner from the view tree, here the activity, so recomposition
            // reuses one instance instead of creating a new one.
            val viewModel: GameViewModel = viewModel()
            ZqcAnimeCommentaryTheme {
                GamePage(viewModel) { finish() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }
}
