/*
 * Shows a random selection of movies from a nullable bean emitted by a flow in the fragment's
 * second RecyclerView. Each non-null emission switches to the main thread and rebinds the list
 * with up to ten randomly chosen entries. Each row shows a rounded thumbnail, a title, a content
 * line taken from the fragment's label lookup, and two randomly generated counts. Tapping a row
 * passes that item back to the fragment. Null emissions do nothing.
 */
package quavotix.module_hzd_host

import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.module_ui_compose.adapter.bindAdapter
import com.example.module_ui_compose.net.data.MoviesBean
import com.example.module_ui_compose.net.data.MoviesListBean
import com.example.module_ui_compose.widget.GlideRoundTransform
import quavotix.module_hzd_host.databinding.ItemYingpingStyle4Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONArray

class MoviesCollector(private val fragment: YingPingHomePageFragment) : FlowCollector<MoviesBean?> {
    override suspend fun emit(bean: MoviesBean?) {
        if (bean != null) {
            // The list is bound to views, so the work must run on the main dispatcher, whatever
            // context the flow is collected on.
            withContext(Dispatchers.Main) {
                val rvList2 = fragment.binding.rvList2
                // 随机取10条显示
                val list = bean.data.list.shuffled().take(10).toMutableList()
                rvList2.bindAdapter<MoviesListBean, ItemYingpingStyle4Binding>(list) {
                    // 线性布局管理器，指定方向
                    layoutManger = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                    //数据绑定与监听
                    onBindView { bind, movies, position -> bind.run {
                        Glide.with(ivPic.context).load(movies.thumbnail_oss)
                            .transform(GlideRoundTransform(fragment.requireContext(), 5))
                            .into(ivPic)
                        tvTitle.text = movies.file_name
                        // The label lookup can return a String, a JSONArray or a List. For the
                        // array and list cases, the first element's "value" is shown, and an empty
                        // collection clears the text.
                        val labelValue = fragment.getLableValueEx(movies.data.infos,"")
                        if(labelValue is String){
                            tvContent.text = labelValue
                        }else if(labelValue is JSONArray){
                            if (labelValue.length() > 0) {
                                val obj = labelValue.getJSONObject(0)
                                tvContent.text = obj.getString("value")
                            } else tvContent.text = ""
                        }else if(labelValue is List<*>){
                            val entries: List<Any?>? = labelValue as? List<Any?>
                            if (entries == null) {
                                tvContent.text = "数据格式错误"
                                return@onBindView
                            }
                            if (entries.isNotEmpty()) {
                                val obj = entries[0] as Map<String?, *>
                                // If the first map has no "value" key, the text is set to null.
                                tvContent.text = obj["value"]?.toString()
                            } else tvContent.text = ""
                        }else{
                            tvContent.text ="未知数据"
                        }
                        // 随机生成展示用的数量
                        tvNum.text = "${(10..20).shuffled().last()}k"
                        tvPlay.text = "${(3..10).shuffled().last()}万"
                    } }

                    //item点击监听
                    onItemClick { _, model, index ->
                        fragment.JustMovieFun(model)
                    }
                }
            }
        }
    }
}
