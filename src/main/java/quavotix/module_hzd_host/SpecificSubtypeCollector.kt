/*
 * Takes the category id of the first resource in each emitted list and requests subtype data from
 * the fragment's model. It then collects that model flow into a MoviesCollector. Empty lists are
 * ignored.
 */
package quavotix.module_hzd_host

import com.example.module_ui_compose.net.data.AllResourceBean
import kotlinx.coroutines.flow.FlowCollector

class SpecificSubtypeCollector(private val fragment: YingPingHomePageFragment) : FlowCollector<List<AllResourceBean>> {
    override suspend fun emit(list: List<AllResourceBean>) {
        if (!list.isEmpty()) {
            fragment.model.getSpecificSubtype2(list[0].category_id)
            fragment.model.dataSpecificSubType2.collect(MoviesCollector(fragment))
        }
    }
}
