/*
 * Takes lists of Movies2 from a flow and shows them in two RecyclerViews of a
 * YingPingSecondPageFragment, reading that fragment's binding and context directly. For each
 * non-empty emission, bindAdapter is called on both lists on the main thread: the first entry
 * feeds the horizontal list and the second entry, or the first again, feeds the grid. Ratings,
 * counts, names and avatars are drawn at random on every bind rather than read from the data. A
 * row click passes only that one item to MovieDetailActivity.
 */
package quavotix.module_hzd_host

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.module_ui_compose.adapter.bindAdapter
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.module_movies_tools.activity.MovieDetailActivity
import com.dorvevo.module_movies_tools.entity.Movies2
import quavotix.module_hzd_host.data.headlist
import quavotix.module_hzd_host.data.namelist
import quavotix.module_hzd_host.databinding.ItemYingpingStyle2Binding
import quavotix.module_hzd_host.databinding.ItemYingpingStyle3Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Binds the first two entries of each emitted list into the fragment's horizontal list and
 * two-column grid; a single entry fills both.
 */
internal class MovieListCollector(private val fragment: YingPingSecondPageFragment) :
    FlowCollector<List<Movies2>> {
    override suspend fun emit(value: List<Movies2>) {
        // An empty emission leaves both lists as they were. With one entry, the grid shows it too.
        if (value.isNotEmpty()) {
            // The collector may run on any dispatcher, so view work is moved to Main;
            // requireContext throws if the fragment is no longer attached when this runs.
            withContext(Dispatchers.Main) {
                // take(10) caps the horizontal list at ten items and returns fewer when the first
                // subList is shorter.
                fragment.binding.rvList.bindAdapter<Movies2.MovieDesc, ItemYingpingStyle2Binding>(
                    value[0].subList.take(10).toMutableList()
                ) {
                    layoutManger = LinearLayoutManager(
                        fragment.requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                    onBindView { bind, data, i ->
                        Glide.with(bind.ivPic.context)
                            .load(data.img)
                            .transform(GlideRoundTransform(fragment.requireContext(), 5))
                            .into(bind.ivPic)
                        bind.tvTitle.text = data.title
                        bind.tvContent.text = data.text
                        // Produces a rating from 4.1 to 4.9, chosen afresh each time the row is
                        // bound.
                        bind.tvGrade.text = "4.${(1..9).shuffled().last()}"
                        bind.tvNum.text = "${(10..18).shuffled().first()}k"
                        bind.tvName.text = namelist.shuffled().first()
                        // Each headlist entry is converted with toInt and used as a drawable
                        // resource id.
                        bind.ivHead.setImageResource(headlist.shuffled().last().toInt())
                    }

                    // The detail screen opens only from inside AdUtils.checkFunction's callback,
                    // never directly.
                    onItemClick { bind, data, i ->
                        AdUtils.checkFunction(fragment.requireContext()) {
                            MovieDetailActivity.go(fragment.requireContext(), listOf(data))
                        }
                    }
                }

                // minOf guards the index: with one entry the lastIndex is 0, so the index is 0;
                // with three entries it is 1, and later entries are ignored.
                fragment.binding.rvList2.bindAdapter<Movies2.MovieDesc, ItemYingpingStyle3Binding>(
                    value[minOf(1, value.lastIndex)].subList.take(14).toMutableList()
                ) {
                    layoutManger = GridLayoutManager(fragment.requireContext(), 2)

                    onBindView { bind, data, i ->
                        Glide.with(bind.ivPic.context)
                            .load(data.img)
                            .transform(GlideRoundTransform(fragment.requireContext(), 5))
                            .into(bind.ivPic)
                        bind.tvTitle.text = data.title
                        // A random whole number from 90 to 100 followed by a fixed suffix,
                        // changing on each rebind.
                        bind.tvNum.text = "${(90..100).shuffled().first()}万"
                        bind.tvName.text = "${(500..900).shuffled().last()}人正在看"
                        bind.ivHead.setImageResource(headlist.shuffled().last().toInt())
                        // Favourite state is kept only locally and toggled on each tap
                        var loved = false
                        // A new listener and a new local flag are set on each bind, so the state
                        // begins as false every time a row is bound.
                        bind.ivLove.setOnClickListener {
                            loved = !loved
                            if (loved) {
                                bind.ivLove.setImageResource(R.mipmap.a_sp_12)
                            } else {
                                bind.ivLove.setImageResource(R.mipmap.a_sp_24)
                            }
                        }
                    }

                    onItemClick { bind, data, i ->
                        AdUtils.checkFunction(fragment.requireContext()) {
                            MovieDetailActivity.go(fragment.requireContext(), listOf(data))
                        }
                    }
                }
            }
        }
    }
}
