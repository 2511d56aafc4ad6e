/*
 * Turns each non-empty resource list into a movie refresh by asking the activity's model for a
 * subtype by the chosen entry's category, then passing every non-null movie from the model's flow
 * to updateMovie on the main thread.
 */
package quavotix.module_hzd_host.yingshi

import com.example.module_ui_compose.net.data.AllResourceBean
import com.example.module_ui_compose.net.data.MoviesBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class MovieListCollector(private val activity: MovieDetailsActivity) :
    FlowCollector<List<AllResourceBean>> {

    override suspend fun emit(value: List<AllResourceBean>) {
        if (value.isNotEmpty()) {
            // pick one of the first two entries at random
            val first = value[(0 .. minOf(1, value.lastIndex)).shuffled().first()]
            activity.model.getSpecificSubtype2(first.category_id)
            // This emit only returns once collection of dataSpecificSubType2 ends.
            activity.model.dataSpecificSubType2.collect(object : FlowCollector<MoviesBean?> {
                override suspend fun emit(value: MoviesBean?) {
                    if (value != null) {
                        withContext(Dispatchers.Main){
                            updateMovie(activity,value)
                        }
                    }
                }
            })
        }
    }
}
