/*
 * Home tab: besides the base class's BaseViewModel it takes a MoviesModel from viewModels(),
 * starts collecting dataMainType into a SpecificSubtypeCollector given this fragment, and only
 * then calls getMaintype. The two public helpers delegate label lookup to MovieResultActivity and
 * open that activity for one movie.
 */
package quavotix.module_hzd_host

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.module_ui_compose.net.data.Info
import com.example.module_ui_compose.net.data.MoviesListBean
import com.example.module_ui_compose.net.model.MoviesModel
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import kotlinx.coroutines.launch
import quavotix.module_hzd_host.databinding.FragmentYingpingHompageBinding
import quavotix.module_hzd_host.yingshi.MovieDetailsActivity
import quavotix.module_hzd_host.yingshi.MovieResultActivity

/** Home page: movies of the first category's subtypes, through SpecificSubtypeCollector. */
class YingPingHomePageFragment : BaseMvvmFragment<FragmentYingpingHompageBinding, BaseViewModel>() {
    /**
     * Scoped to this fragment like the base view model, but never set on the binding.
     */
    val model: MoviesModel by viewModels()

    override fun initLayout(): Int = R.layout.fragment_yingping_hompage

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Opens the details activity with no extras.
        binding.tvMore.setOnClickListener { navigateTo(MovieDetailsActivity::class.java) }
        // Collecting starts before the request, since dataMainType drops what nobody collects.
        viewLifecycleOwner.lifecycleScope.launch {
            model.dataMainType.collect(SpecificSubtypeCollector(this@YingPingHomePageFragment))
        }
        model.getMaintype()
    }

    fun getLableValueEx(infos: List<Info>, targetLable: String): Any? = MovieResultActivity.getLableValueEx(infos, targetLable)

    /**
     * Sends the whole bean as the "movie" extra, so MoviesListBean has to be Serializable or
     * Parcelable.
     */
    fun JustMovieFun(model: MoviesListBean) {
        startActivity(Intent(requireContext(), MovieResultActivity::class.java).putExtra("movie", model))
    }
}
