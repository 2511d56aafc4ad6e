/*
 * Hosts the Compose home screen inside a view-binding fragment, with a banner ad in its own
 * container. initView first loads the banner, then sets the Compose content. The screen's
 * callbacks open the category, more and detail activities, and the banner is torn down in
 * onDestroy.
 */
package com.example.module_zqc_jet_movies.home

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.example.module_zqc_jet_movies.R
import com.dorvevo.module_movies_tools.compose_ui.ext.AdaptationPixelHeight
import com.example.module_zqc_jet_movies.databinding.FragmentHomeMainBinding
import com.example.module_zqc_jet_movies.detail.CategoryActivity
import com.example.module_zqc_jet_movies.detail.MoreActivity
import com.dorvevo.module_movies_tools.activity.MovieDetailActivity
import com.example.module_zqc_jet_movies.home.ui.HomeScreen
import com.example.module_zqc_jet_movies.home.vm.HomeViewModel
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class HomeMainFragment: BaseMvvmFragment<FragmentHomeMainBinding, BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.fragment_home_main
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initViewId()
        inflateCompose()
    }

    private fun initViewId() {
        // Fills the binding's bannerContainer; the matching AdUtils.destroyBannerAd call happens
        // in onDestroy.
        AdUtils.loadBannerAd(requireContext(), binding.bannerContainer)
    }

    private fun inflateCompose() {
        binding.homeFragmentComposeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Takes the HomeViewModel from the nearest ViewModelStoreOwner, so recomposition
                // reuses the same instance instead of creating a new one.
                val viewModel =
                    androidx.lifecycle.viewmodel.compose.viewModel<HomeViewModel>()
                AdaptationPixelHeight {
                    // The callbacks are passed by position, so their order must match HomeScreen's
                    // parameters: category type, "more" movie, then detail movie. The detail
                    // callback wraps the movie in a one-item list.
                    HomeScreen(viewModel, { type ->
                        CategoryActivity.go(requireContext(), type)
                    }, { movie ->
                        MoreActivity.go(requireContext(), movie)
                    }, { movie ->
                        MovieDetailActivity.go(requireContext(), listOf(movie))
                    })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the banner loaded in initViewId.
        AdUtils.destroyBannerAd()
    }
}
