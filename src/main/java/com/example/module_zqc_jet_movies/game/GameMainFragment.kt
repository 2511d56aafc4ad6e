/*
 * Shows a banner ad above a Compose game menu. Choosing a game type starts a level activity. "角色"
 * opens RoleLevelActivity, "电视剧" opens TeleplayLevelActivity, and any other string does nothing.
 * The banner is loaded in initView and released in onDestroy.
 */
package com.example.module_zqc_jet_movies.game

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.example.module_zqc_jet_movies.R
import com.dorvevo.module_movies_tools.compose_ui.ext.AdaptationPixelHeight
import com.example.module_zqc_jet_movies.databinding.FragmentGameMainBinding
import com.example.module_zqc_jet_movies.game.ui.GameMainScreen
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils

class GameMainFragment : BaseMvvmFragment<FragmentGameMainBinding, BaseViewModel>() {
    override fun initLayout(): Int {
        return R.layout.fragment_game_main
    }

    override fun initBR(): Int {
        return 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The banner load is started before the Compose content is attached.
        initViewId()
        inflateCompose()
    }

    private fun initViewId(){
        AdUtils.loadBannerAd(
            requireContext(),
            binding.bannerContainer,
        )
    }

    private fun inflateCompose(){
        binding.gameMainFragmentComposeView.apply {
            // Disposal is tied to the view tree's lifecycle, so a recreated fragment view builds a
            // fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                AdaptationPixelHeight {
                    // The remembered lambda is keyed on the fragment. It matches the type by exact
                    // string equality, so a label that differs in any character navigates nowhere.
                    val onGameTypeClick: (String) -> Unit = remember(this@GameMainFragment) {
                        { gameType ->
                            if (gameType == "角色"){
                                // The matched type string is passed on unchanged as the activity's
                                // argument.
                                RoleLevelActivity.go(requireContext(), gameType)
                            }else if (gameType == "电视剧"){
                                TeleplayLevelActivity.go(requireContext(), gameType)
                            }
                        }
                    }
                    GameMainScreen(
                        onLevelNavigated = onGameTypeClick
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is released when the fragment is destroyed, not when its view is.
        AdUtils.destroyBannerAd()
    }
}
