/*
 * Shows the video list screen inside a fragment whose layout holds a banner ad container and a
 * ComposeView. initView loads the banner first and then sets the Compose content, which renders
 * VideoPage with a view model obtained through viewModel() and a detail callback. That callback
 * shows a counted reward video ad and starts VideoDetailActivity from the ad's completion lambda.
 * onDestroy releases the banner ad that initView loaded.
 */
package com.example.module_zqc_anime_commentary.video

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.databinding.FragmentMainVideoBinding
import com.example.module_zqc_anime_commentary.entity.Video
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.example.module_zqc_anime_commentary.video.ui.VideoPage
import com.example.module_zqc_anime_commentary.video.vm.VideoMainModel
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class VideoMainFragment : BaseMvvmFragment<FragmentMainVideoBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.fragment_main_video
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The banner is requested before the Compose content is set, so the ad load starts even if
        // composition fails.
        AdUtils.loadBannerAd(requireContext(), binding.bannerContainer)
        inflateCompose()
    }

    private fun inflateCompose() {
        binding.VideoMainComposeView.apply {
            // Ties disposal to the view tree's lifecycle, so the composition ends when the
            // fragment's view is destroyed rather than when it is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // viewModel() resolves the model from the owner found in the view tree, so the
                // same instance is kept across recompositions.
                val videoViewModel: VideoMainModel = viewModel()
                ZqcAnimeCommentaryTheme {
                    VideoPage(
                        videoViewModel,
                        0,
                        onDetailClick = remember(this@VideoMainFragment) {
                            { video: Video ->
                                // The detail page opens once the reward ad callback fires
                                requireActivity().run {
                                    AdUtils.loadCountRewardVideoAd(this) {
                                        // The video's video and title fields are passed as they
                                        // stand, with 0 as the last argument.
                                        VideoDetailActivity.go(
                                            requireContext(),
                                            video.video,
                                            video.title,
                                            0
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy to release the banner loaded in initView.
        AdUtils.destroyBannerAd()
    }
}
