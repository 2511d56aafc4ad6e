/*
 * Plays a single video with the Jzvd player inside a Compose page beneath a banner ad. go() packs
 * the URL, title and type into the intent. onCreate reads these extras, loads the banner, sets the
 * composable, and finally registers a back handler. Each back press goes to Jzvd.backPress()
 * first, and the activity finishes only when that returns false. All players are released whenever
 * the activity pauses, and the banner is destroyed in onDestroy.
 */
package com.example.module_zqc_anime_commentary.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import cn.jzvd.Jzvd
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.example.module_zqc_anime_commentary.video.ui.VideoDetailPage
import com.example.module_zqc_anime_commentary.video.vm.VideoDetailModel
import com.torvato.lib_base.utils.AdUtils

class VideoDetailActivity : ComponentActivity() {

        private var videoUrl = ""

        private var videoTitle = ""

        private var videoType = 0

    private fun receiveExtra() {
        // Both string extras are required: go() always supplies them, but a launch without them
        // throws a NullPointerException here.
        videoUrl = intent.getStringExtra(VIDEO_URL)!!
        videoTitle = intent.getStringExtra(VIDEO_TITLE)!!
        // Type falls back to 0 when absent, the same value VideoActivity passes.
        videoType = intent.getIntExtra(VIDEO_TYPE, 0)
    }

    private lateinit var composeView: ComposeView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_video_detail)

        receiveExtra()
        initViewId()
        inflateCompose()

        setupOnBackPressed()
    }

    private fun initViewId() {
        val bannerContainer = findViewById<FrameLayout>(R.id.bannerContainer)
        AdUtils.loadBannerAd(this, bannerContainer)

        composeView = findViewById(R.id.VideoDetailActivity_compose_view)
    }


    private fun inflateCompose() {
        // Disposes the composition when this activity's view-tree lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            val videoModel = viewModel<VideoDetailModel>()
            ZqcAnimeCommentaryTheme {
                // These values come from receiveExtra, so onCreate must call receiveExtra before
                // inflateCompose.
                VideoDetailPage(videoModel, videoUrl, videoTitle, videoType) { finish() }
            } }
    }

    private fun setupOnBackPressed() {
        // The callback is enabled from creation, so it receives each back press for this activity
        // instead of the default finish.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A false result means the player did not consume the press, so the screen closes.
                if (!Jzvd.backPress()) {
                    finish()
                }
            }
        }

        // Passing this activity as the LifecycleOwner removes the callback automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // Stops every Jzvd player each time the activity leaves the foreground, not only when it
        // closes.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the banner loaded in initViewId.
        AdUtils.destroyBannerAd()
    }


    companion object {

        private const val VIDEO_URL = "video_url"
        private const val VIDEO_TITLE = "video_title"
        private const val VIDEO_TYPE = "video_type"

        fun go(context: Context, url: String, title: String, type: Int) {
            context.startActivity(Intent(context, VideoDetailActivity::class.java).apply {
                putExtra(VIDEO_URL, url)
                putExtra(VIDEO_TITLE, title)
                putExtra(VIDEO_TYPE, type)
            })
        }
    }
}
