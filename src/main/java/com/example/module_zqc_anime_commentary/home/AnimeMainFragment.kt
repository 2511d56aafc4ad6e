/*
 * Hosts the home screen: a layout with a banner ad container and a ComposeView that renders
 * AnimeMainPage. initView loads the banner and then builds the Compose content. Each of that
 * content's click callbacks launches another activity, either with a plain Intent or with a
 * target's go helper. The banner is torn down in onDestroy, so loading and destroying are paired
 * across the fragment's lifetime.
 */
package com.example.module_zqc_anime_commentary.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel

import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.databinding.FragmentMainAnimeBinding
import com.example.module_zqc_anime_commentary.game.GameMainActivity
import com.example.module_zqc_anime_commentary.home.ui.AnimeMainPage
import com.example.module_zqc_anime_commentary.home.vm.AnimeMainViewModel
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.example.module_zqc_anime_commentary.video.VideoActivity
import com.example.module_zqc_anime_commentary.video.VideoDetailActivity
import com.example.module_zqc_anime_commentary.wallpaper.WallpaperActivity
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class AnimeMainFragment : BaseMvvmFragment<FragmentMainAnimeBinding, BaseViewModel>() {

    override fun initLayout(): Int = R.layout.fragment_main_anime

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        AdUtils.loadBannerAd(requireContext(),binding.bannerContainer)
        initViewId()
        inflateCompose()
    }

    private fun inflateCompose() {
        val composeView = binding.AnimeMainComposeView
        // Disposing when the view-tree lifecycle is destroyed ties the composition to the
        // fragment's view, so it is released when that view is destroyed rather than whenever it
        // is merely detached.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            // The view model comes from the composition's ViewModelStoreOwner, so recompositions
            // get back the same instance instead of creating a new one on each call.
            val viewModel: AnimeMainViewModel = viewModel()
            ZqcAnimeCommentaryTheme {
                // Video and voice details both open VideoDetailActivity with the clicked item's
                // video and title, told apart only by the last argument, 0 for video and 1 for
                // voice. A commentary detail passes the item as a one-element list.
                AnimeMainPage(
                    animeMainViewModel = viewModel,
                    onCommentaryClick = {startActivity(Intent(requireContext(),CommentaryActivity::class.java))},
                    onVideoClick = {VideoActivity.go(requireContext(),1)},
                    onGameClick = {startActivity(Intent(requireContext(),GameMainActivity::class.java))},
                    onWallpaperClick = {WallpaperActivity.go(requireContext(),1)},
                    onCommentaryDetailClick = {CommentaryDetailActivity.go(requireContext(),listOf(it))},
                    onVideoDetailClick = {VideoDetailActivity.go(requireContext(),it.video,it.title,0) },
                    onVoiceDetailClick = {VideoDetailActivity.go(requireContext(),it.video,it.title,1)  }
                )
            }
        }
    }

    private inline fun <reified T : Activity> navigateActivity() {
        startActivity(Intent(requireContext(), T::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner that initView loaded through AdUtils.loadBannerAd.
        AdUtils.destroyBannerAd()
    }

    private fun initViewId(){

    }
}
