/*
 * Runs a screen whose back button finishes it and whose data comes from MoviesModel. initView
 * starts a coroutine that hands each value of model.dataMainType to a MovieListCollector, then
 * calls getMaintype to request the data. updateMovie, a separate top-level function, builds the
 * rvList adapter from a MoviesBean, with one ItemYingpingStyle4Binding row per entry, and opens
 * MovieResultActivity for the tapped movie.
 */
package quavotix.module_hzd_host.yingshi

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.module_ui_compose.adapter.bindAdapter
import com.example.module_ui_compose.net.data.MoviesBean
import com.example.module_ui_compose.net.data.MoviesListBean
import com.example.module_ui_compose.net.model.MoviesModel
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel
import kotlinx.coroutines.launch
import quavotix.module_hzd_host.R
import quavotix.module_hzd_host.databinding.ActivityMovieDetailsBinding
import quavotix.module_hzd_host.databinding.ItemYingpingStyle4Binding

/** Movies of one of the first two categories, picked by MovieListCollector. */
class MovieDetailsActivity : BaseMvvmActivity<ActivityMovieDetailsBinding, BaseViewModel>() {
    val model: MoviesModel by viewModels()

    override fun initLayout(): Int = R.layout.activity_movie_details

    override fun initBR(): Int = 0

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        lifecycleScope.launch { model.dataMainType.collect(MovieListCollector(this@MovieDetailsActivity)) }
        model.getMaintype()
    }
}

/** Lists the category's movies on [activity]; a tap opens MovieResultActivity. */
fun updateMovie(activity: MovieDetailsActivity, bean: MoviesBean) {
    // toMutableList gives the adapter its own copy, so later changes to bean.data.list do not
    // reach the rows.
    activity.binding.rvList.bindAdapter<MoviesListBean, ItemYingpingStyle4Binding>(bean.data.list.toMutableList()) {
        layoutManger = LinearLayoutManager(activity)
        onBindView { bind, movies, _ ->
            Glide.with(activity).load(movies.thumbnail_oss).transform(GlideRoundTransform(activity, 5)).into(bind.ivPic)
            bind.tvTitle.text = movies.file_name
            bind.tvContent.text = movies.data.content
            bind.tvNum.text = movies.tag
        }
        // The tapped MoviesListBean is sent as an extra under the key movie, and the receiving
        // activity must read that same key.
        onItemClick { _, model, _ ->
            activity.startActivity(Intent(activity, MovieResultActivity::class.java).putExtra("movie", model))
        }
    }
}
