/*
 * Shows one movie entry passed in through the intent: its rounded thumbnail, title and a
 * description taken from the entry's info list, plus an information-flow ad that is destroyed in
 * onDestroy. initView reads the "movie" extra, asks getLableValueEx for the info whose lable is
 * empty, and displays its first value depending on whether the result is a string, a JSON array or
 * a list.
 */
package quavotix.module_hzd_host.yingshi

import com.bumptech.glide.Glide
import com.example.module_ui_compose.net.data.Info
import com.example.module_ui_compose.net.data.MoviesListBean
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.BaseUtils
import quavotix.module_hzd_host.R
import quavotix.module_hzd_host.databinding.ActivityResultMovieBinding
import org.json.JSONArray
import org.json.JSONException

//电影内容显示
class MovieResultActivity: BaseMvvmActivity<ActivityResultMovieBinding,BaseViewModel>() {
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int =R.layout.activity_result_movie

    override fun initView() {
        BaseUtils.setStatusBarLucency(this)
        AdUtils.loadInformationFlowAd(this,binding.informationFlowContainer)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The cast throws if the "movie" extra is absent or holds another type.
        val bean = intent.getSerializableExtra("movie") as MoviesListBean
        Glide.with(binding.ivPic.context)
            .load(bean.thumbnail_oss)
            .transform(GlideRoundTransform(this, 5))
            .into(binding.ivPic)
        binding.tvTitle.text=bean.file_name
        // A null result (no matching info, or a null value) matches none of the branches below, so
        // "未知数据" is shown.
        val lableValueEx = getLableValueEx(bean.data.infos, "")
        if (lableValueEx is String){
            binding.tvContent.text=lableValueEx
        }else if (lableValueEx is JSONArray){
            if (lableValueEx.length() >0){
                // Only the first element's "value" field is displayed; any further elements are
                // ignored.
                val jsonObject = lableValueEx.getJSONObject(0)
                binding.tvContent.text=jsonObject.getString("value")
            }
        }else if (lableValueEx is List<*>){
            // 安全转换为 List<Map<*, *>>
            val entries = lableValueEx as? List<Map<*, *>> ?: run {
                binding.tvContent.text="数据格式错误"
                // Returning early leaves the error text on screen.
                return
            }
            if (entries.size>0){
                binding.tvContent.text=entries[0]["value"]?.toString()
            }
        }else{
            binding.tvContent.text="未知数据"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad is released after super.onDestroy() so it does not outlive the activity.
        AdUtils.destroyInformationFlowAd()
    }

    companion object {
    /**
     * @param targetLable 标签（如 ""）
     * @return Any? 可能是 List、JSONArray 或其他类型，未找到返回 null
     */
    fun getLableValueEx(infos: List<Info>, targetLable: String): Any? {
        // find returns the first match, so later infos with the same lable are ignored.
        val info = infos.find { it.lable == targetLable }
        return info?.value?.let { value ->
            try {
                // 检查是否为 JSON 数组
                if (value.toString().trim().startsWith("[")) {
                    if (value is String) JSONArray(value) else JSONArray(value)  // 转换为 JSONArray (JSON text, or a Java array)
                } else {
                    value            // 其他类型原样返回
                }
            } catch (e: JSONException) {
                // Malformed text such as [oops is returned as the original string, which initView
                // then shows as-is.
                value  // 解析失败时返回原始数据
            }
        }
    }
    }
}
