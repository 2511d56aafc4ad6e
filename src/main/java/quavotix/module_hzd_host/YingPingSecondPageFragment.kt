/*
 * Second tab: the base class supplies a CategoryViewModel, movies3Data is collected into a
 * MovieListCollector given this fragment, and getMoviesData then starts the load.
 */
package quavotix.module_hzd_host

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorvevo.module_movies_tools.model.CategoryViewModel
import com.torvato.lib_base.fragment.BaseMvvmFragment
import kotlinx.coroutines.launch
import quavotix.module_hzd_host.databinding.FragmentYingpingSecondpageBinding

/** Second page: the first two movie categories, through MovieListCollector. */
class YingPingSecondPageFragment : BaseMvvmFragment<FragmentYingpingSecondpageBinding, CategoryViewModel>() {
    override fun initLayout(): Int = R.layout.fragment_yingping_secondpage

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The view lifecycle scope cancels this collection when the view is destroyed, and a new
        // view starts a fresh collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.movies3Data.collect(MovieListCollector(this@YingPingSecondPageFragment))
        }
        viewModel.getMoviesData()
    }
}
