/*
 * Shows a banner ad and a Compose favorites screen inside one fragment layout. initView first
 * loads the banner into the binding's container, then fills the ComposeView with FavoriteScreen.
 * FavoriteScreen gets a FavoriteViewModel obtained inside the composition and two click callbacks.
 * One callback routes to the member center through ARouter, and the other opens
 * MovieDetailActivity for the chosen movie. The banner is released in onDestroy.
 */
package com.example.module_zqc_jet_movies.favorite

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_zqc_jet_movies.R
import com.dorvevo.module_movies_tools.compose_ui.ext.AdaptationPixelHeight
import com.example.module_zqc_jet_movies.databinding.FragmentFavoriteMainBinding
import com.dorvevo.module_movies_tools.activity.MovieDetailActivity
import com.dorvevo.module_movies_tools.entity.Movies2
import com.example.module_zqc_jet_movies.favorite.ui.FavoriteScreen
import com.example.module_zqc_jet_movies.favorite.vm.FavoriteViewModel
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class FavoriteMainFragment : BaseMvvmFragment<FragmentFavoriteMainBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_favorite_main
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        //初始化控件
        initViewId()
        //初始化Compose
        inflateCompose()
    }

    private fun initViewId(){
        AdUtils.loadBannerAd(
            requireContext(),
            binding.bannerContainer,
        )
    }

    private fun inflateCompose(){
        binding.favoriteFragmentComposeView.apply {
            // The composition is disposed when the view tree's lifecycle ends, so it follows the
            // fragment's view rather than the fragment instance.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // viewModel() is scoped to the composition's ViewModelStoreOwner, so the same
                // instance is returned on every recomposition instead of a new one being created.
                val viewModel: FavoriteViewModel = viewModel()
                AdaptationPixelHeight {
                    // With no keys, remember keeps one lambda for the life of the composition, so
                    // FavoriteScreen always receives the same callback object.
                    val gotoMembershipScreen: () -> Unit = remember {
                        {
                            ARouter.getInstance().build("/user/route/ModuleUserMemberCenterActivity").navigation()
                        }
                    }
                    // This is keyed on the fragment, and requireContext runs only when the click
                    // fires, so it throws if the fragment is no longer attached at that moment.
                    // MovieDetailActivity.go takes a list, so the single movie is wrapped in a
                    // one-element list.
                    val gotoMovieDetails: (Movies2.MovieDesc) -> Unit = remember(this@FavoriteMainFragment) {
                        { movie ->
                            MovieDetailActivity.go(requireContext(), listOf(movie))
                        }
                    }
                    FavoriteScreen(
                        favoriteViewModel = viewModel,
                        onVipClick = gotoMembershipScreen,
                        onDetailClick = gotoMovieDetails
                    )
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is released when the fragment is destroyed, not when its view is, even though
        // initView loaded it.
        AdUtils.destroyBannerAd()
    }

}
