/*
 * Hosts the wallpaper main screen as a Compose view inside a data-binding fragment layout, with a
 * banner ad above or beside it. initView loads the banner into binding.bannerContainer and then
 * sets Compose content. That content gets a WallpaperViewModel and renders WallpaperPage with 0 as
 * its second argument. When the page reports a selection, its list, index and type go straight to
 * WallpaperDetailActivity.go, which opens the detail screen. The banner is released in onDestroy.
 */
package com.example.module_zqc_anime_commentary.wallpaper

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.databinding.FragmentMainWallpaperBinding
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.example.module_zqc_anime_commentary.wallpaper.ui.WallpaperPage
import com.example.module_zqc_anime_commentary.wallpaper.vm.WallpaperViewModel
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

/**
 * 壁纸主页面
 */
class WallpaperMainFragment : BaseMvvmFragment<FragmentMainWallpaperBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.fragment_main_wallpaper

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        AdUtils.loadBannerAd(requireContext(), binding.bannerContainer)
        inflateCompose()
    }

    private fun inflateCompose() {
        val composeView = binding.WallpaperMainComposeView
        // The composition is disposed when the view tree's lifecycle ends, which for fragment
        // views is the view lifecycle rather than the fragment's.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            // Throws IllegalStateException with this message if composition provides no owner to
            // scope the ViewModel to.
            val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val viewModel = viewModel<WallpaperViewModel>(viewModelStoreOwner = viewModelStoreOwner)
            ZqcAnimeCommentaryTheme {
                WallpaperPage(
                    viewModel,
                    0,
                    onWallpaperDetailClick = { wallpapers, index, type ->
                        WallpaperDetailActivity.go(
                            context = requireContext(),
                            wallpapers = wallpapers,
                            index = index,
                            type = type,
                        )
                    },
                )
            }
        }
    }

    /**
     * Runs when the fragment itself is destroyed, after its view, so the banner outlives the view
     * until then.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁横幅广告
        AdUtils.destroyBannerAd()
    }
}
