/*
 * Shows a detail screen for a list of wallpaper items passed in through Intent extras, starting at
 * a chosen index. The companion's go packs the list, the index and a type string into an Intent,
 * and onCreate reads them back before building the Compose content that depends on them. That
 * content gets a WallpaperViewModel, hands it the list, and wires up the back and download
 * callbacks. A download is handed to AdUtils.loadCountRewardVideoAd as a callback. A banner ad is
 * loaded into the layout at start and released in onDestroy.
 */
package com.example.module_zqc_anime_commentary.wallpaper

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.entity.Wallpaper
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.example.module_zqc_anime_commentary.utils.ImageDownloader
import com.example.module_zqc_anime_commentary.wallpaper.ui.WallpaperDetailPage
import com.example.module_zqc_anime_commentary.wallpaper.vm.WallpaperViewModel
import com.torvato.lib_base.utils.AdUtils

/**
 * 壁纸详情页面
 */
class WallpaperDetailActivity : AppCompatActivity() {
    private lateinit var composeView: ComposeView
    /**
     * Created in initViewId. A download callback that runs before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var imageDownloader: ImageDownloader

    /**
     * Stays empty until receiveExtra replaces it with the list from the Intent.
     */
    private var wallpaperDetail = listOf<Wallpaper.SubItem>()
    var wallpaperIndex = 0
    var wallpaperType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_wallpaper_detail)
        // The order matters: receiveExtra fills the fields the composable reads, and initViewId
        // assigns the lateinit composeView that inflateCompose uses.
        receiveExtra()
        initViewId()
        inflateCompose()
    }

    private fun receiveExtra() {
        // API 33 and above use the typed overload; older versions use the deprecated untyped one.
        // Either way, !! throws NullPointerException if the activity was started without the list
        // extra, for example not through go.
        wallpaperDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(WALL_PAPER_DETAIL, Wallpaper.SubItem::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<Wallpaper.SubItem>(WALL_PAPER_DETAIL)!!
        }
        // A missing index falls back to 0, the first item.
        wallpaperIndex = intent.getIntExtra(WALL_PAPER_INDEX, 0)
        // Throws NullPointerException if the type extra is absent, as with the list.
        wallpaperType = intent.getStringExtra(WALL_PAPER_TYPE)!!
    }

    private fun initViewId() {
        val bannerContainer = findViewById<FrameLayout>(R.id.bannerContainer)
        AdUtils.loadBannerAd(this, bannerContainer)
        imageDownloader = ImageDownloader(this)
        composeView = findViewById(R.id.WallpaperDetailActivity_compose_view)
    }

    private fun inflateCompose() {
        // Ties disposal of the composition to the view tree's lifecycle, so it is torn down when
        // the activity is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val viewModel = viewModel<WallpaperViewModel>(viewModelStoreOwner = viewModelStoreOwner)
            // Runs on every recomposition of this lambda, passing the same list each time.
            viewModel.setWallpaperDetail(wallpaperDetail)
            ZqcAnimeCommentaryTheme {
                WallpaperDetailPage(
                    wallpaperViewModel = viewModel,
                    position = wallpaperIndex,
                    wallpaperType = wallpaperType,
                    onBackClick = ::finish,
                    onDownloadClick = { url ->
                        AdUtils.loadCountRewardVideoAd(this@WallpaperDetailActivity) {
                            // The download only happens if AdUtils invokes this callback.
                            // Declining or failing the ad skips the download unless AdUtils calls
                            // back anyway.
                            imageDownloader.downloadImage(url)
                        }
                    },
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁横幅广告
        AdUtils.destroyBannerAd()
    }

    companion object {

        /**
         * 壁纸详情
         */
        private const val WALL_PAPER_DETAIL = "wall_paper_detail"

        /**
         * 点击或者选择壁纸的index
         */
        private const val WALL_PAPER_INDEX = "wall_paper_index"

        /**
         * 壁纸类型
         */
        private const val WALL_PAPER_TYPE = "wall_paper_type"
        fun go(
            context: Context,
            wallpapers: List<Wallpaper.SubItem>,
            index: Int,
            type: String,
        ) {
            context.startActivity(
                Intent(context, WallpaperDetailActivity::class.java).apply {
                    // A copy into an ArrayList is needed because putParcelableArrayListExtra
                    // accepts only ArrayList, not any List.
                    putParcelableArrayListExtra(WALL_PAPER_DETAIL, ArrayList(wallpapers))
                    putExtra(WALL_PAPER_INDEX, index)
                    putExtra(WALL_PAPER_TYPE, type)
                },
            )
        }
    }
}
