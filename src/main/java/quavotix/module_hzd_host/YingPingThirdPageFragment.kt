/*
 * Fragment with three image tabs and a Start button. Each tab click swaps all four images to that
 * tab's set and records its index in selectedTab. Start passes a callback to
 * AdUtils.checkFunction, and that callback opens the screen matching the recorded tab.
 */
package quavotix.module_hzd_host

import android.os.Bundle
import android.view.View
import com.example.module_zqc_anime_commentary.game.GameMainActivity
import com.example.module_zqc_jet_movies.game.RoleLevelActivity
import com.example.module_zqc_jet_movies.game.TeleplayLevelActivity
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import quavotix.module_hzd_host.databinding.FragmentYingpingThirdpageBinding

class YingPingThirdPageFragment : BaseMvvmFragment<FragmentYingpingThirdpageBinding, BaseViewModel>() {

    /**
     * Starts at 0, so pressing Start before any tab click takes the first branch.
     */
    private var selectedTab = 0

    override fun initLayout(): Int = R.layout.fragment_yingping_thirdpage

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.ivTab1.setOnClickListener {
            binding.ivTab1.setImageResource(R.mipmap.a_cyc_3)
            binding.ivTab2.setImageResource(R.mipmap.a_cyc_4)
            binding.ivTab3.setImageResource(R.mipmap.a_cyc_5)
            binding.ivPic.setImageResource(R.mipmap.a_cyc_6)
            selectedTab = 0
        }

        binding.ivTab2.setOnClickListener {
            binding.ivTab1.setImageResource(R.mipmap.a_cyc_8)
            binding.ivTab2.setImageResource(R.mipmap.a_cyc_9)
            binding.ivTab3.setImageResource(R.mipmap.a_cyc_5)
            binding.ivPic.setImageResource(R.mipmap.a_cyc_11)
            selectedTab = 1
        }

        binding.ivTab3.setOnClickListener {
            binding.ivTab1.setImageResource(R.mipmap.a_cyc_8)
            binding.ivTab2.setImageResource(R.mipmap.a_cyc_4)
            binding.ivTab3.setImageResource(R.mipmap.a_cyc_10)
            binding.ivPic.setImageResource(R.mipmap.a_cyc_12)
            selectedTab = 2
        }

        binding.ivStart.setOnClickListener {
            AdUtils.checkFunction(requireContext()){
                // Only 0, 1 and 2 are ever assigned, so one branch always matches without an else.
                // Tab 1 opens TeleplayLevelActivity, tab 2 opens GameMainActivity, and tab 3 opens
                // RoleLevelActivity.
                when(selectedTab){
                    0 -> {
                        TeleplayLevelActivity.go(requireContext(),"电视剧")
                    }
                    1 -> {
                        navigateTo(GameMainActivity::class.java)
                    }
                    2 -> {
                        RoleLevelActivity.go(requireContext(),"角色")
                    }
                }
            }

        }

    }

    override fun initBR(): Int = 0

}
