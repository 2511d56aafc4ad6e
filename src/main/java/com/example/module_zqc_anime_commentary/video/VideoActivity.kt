/*
 * Hosts a Compose video list screen beneath a banner ad. go() starts it with a source number in
 * the intent. onCreate reads that extra, then loads the banner and finds the ComposeView, then
 * sets the content; this order matters because inflateCompose uses both composeView and source.
 * Picking a video runs a counted rewarded ad through AdUtils, and that ad's callback opens
 * VideoDetailActivity with type 0.
 */
package com.example.module_zqc_anime_commentary.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.example.module_zqc_anime_commentary.video.ui.VideoPage
import com.example.module_zqc_anime_commentary.video.vm.VideoMainModel
import com.torvato.lib_base.utils.AdUtils

class VideoActivity : ComponentActivity() {

    /**
     * Stays 0 when the intent has no POSITION_SOURCE extra, and is passed unchanged to VideoPage.
     */
    private var source = 0
    private fun receiveExtra() {
        source = intent.getIntExtra(POSITION_SOURCE, 0)
    }

    private lateinit var composeView: ComposeView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_video)
        receiveExtra()
        initViewId()
        inflateCompose()
    }

    private fun initViewId() {

        val bannerContainer = findViewById<FrameLayout>(R.id.bannerContainer)
        AdUtils.loadBannerAd(this, bannerContainer)
        composeView = findViewById(R.id.VideoActivity_compose_view)
    }

    private fun inflateCompose() {

        // Ties disposal of the composition to the destruction of this activity's view-tree
        // lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // viewModel() scopes VideoMainModel to this activity, so the same instance is kept
            // across configuration changes.
            val videoModel = viewModel<VideoMainModel>()
            ZqcAnimeCommentaryTheme {
                VideoPage(videoModel, source, { finish() }, { video ->
                    AdUtils.loadCountRewardVideoAd(this) {
                        VideoDetailActivity.go(this, video.video, video.title, 0)
                    }
                })
            } }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the banner loaded in initViewId.
        AdUtils.destroyBannerAd()
    }


    companion object {

        private const val POSITION_SOURCE = "position_source"

        fun go(context: Context, source: Int) {
            context.startActivity(Intent(context, VideoActivity::class.java).apply {
                putExtra(POSITION_SOURCE, source)
            })
        }
    }
}
