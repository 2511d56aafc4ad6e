/*
 * Shows the wallpaper browsing screen in its own activity, started through go with an integer
 * source that travels as an Intent extra. onCreate must run receiveExtra, then initViewId, then
 * inflateCompose, because the Compose content reads both the source field and the lateinit
 * composeView. WallpaperPage gets a back callback that finishes the activity and a tap callback
 * that opens WallpaperDetailActivity with the wallpaper list, position and type. onDestroy
 * releases the banner ad loaded in initViewId.
 */
package com.example.module_zqc_anime_commentary.wallpaper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.example.module_zqc_anime_commentary.wallpaper.ui.WallpaperPage
import com.example.module_zqc_anime_commentary.wallpaper.vm.WallpaperViewModel
import com.torvato.lib_base.utils.AdUtils

class WallpaperActivity : ComponentActivity(){
    /**
     * Keeps 0 unless receiveExtra finds the extra.
     */
    private var source: Int = 0
    /**
     * Assigned in initViewId; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var composeView: ComposeView
    companion object {
        private const val POSITION_SOURCE = "position_source"
        /**
         * Any Context works here, but a non-activity context would need FLAG_ACTIVITY_NEW_TASK,
         * which is not added.
         */
        fun go(context: Context, source: Int) {
            val intent = Intent(context, WallpaperActivity::class.java)
            intent.putExtra(POSITION_SOURCE, source)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before setContentView so that the layout is drawn under the
        // system bars.
        enableEdgeToEdge()
        setContentView(R.layout.activity_wallpaper)
        receiveExtra()
        initViewId()
        inflateCompose()

    }

    private fun receiveExtra() {
        // A missing extra yields 0, the same as the field's default.
        source = intent.getIntExtra(POSITION_SOURCE, 0)
    }

    private fun initViewId() {
        AdUtils.loadBannerAd(this, findViewById(R.id.bannerContainer))
        composeView = findViewById(R.id.WallpaperActivity_compose_view)
    }

    private fun inflateCompose(){
        composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The activity is the ViewModelStoreOwner here, so the model survives
                // recompositions and configuration changes.
                val viewModel: WallpaperViewModel = viewModel()
                ZqcAnimeCommentaryTheme {
                    WallpaperPage(
                        wallpaperViewModel = viewModel,
                        source = source,
                        onBackClick = remember(this@WallpaperActivity) { { finish() } },
                        onWallpaperDetailClick = remember(this@WallpaperActivity) {
                            { wallpapers, position, type ->
                                WallpaperDetailActivity.go(this@WallpaperActivity, wallpapers, position, type)
                            }
                        }
                    )
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner requested in initViewId.
        AdUtils.destroyBannerAd()
    }
}
