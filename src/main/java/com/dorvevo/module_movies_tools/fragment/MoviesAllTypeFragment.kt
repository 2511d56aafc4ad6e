package com.dorvevo.module_movies_tools.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.model.BaseViewModel
import com.dorvevo.module_movies_tools.R
import com.dorvevo.module_movies_tools.adapter.ImgTabFragmentPagerAdapter
import com.dorvevo.module_movies_tools.databinding.MoviesToolsFragmentMoviesAllTypeBinding

class MoviesAllTypeFragment : BaseMvvmFragment<MoviesToolsFragmentMoviesAllTypeBinding, BaseViewModel>(){
    /**
     * 标题数据源
     */
    private val titles = mutableListOf(
        "喜剧",
        "爱情",
        "动作",
        "犯罪",
        "惊悚",
        "恐怖",
        "悬疑",
        "战争",
        "灾难",
        "冒险",
        "科幻",
        "奇幻"
    )

    /**
     * Pages are nested inside this fragment, hence childFragmentManager.
     */
    val adapter by lazy { ImgTabFragmentPagerAdapter(childFragmentManager) }
    override fun initBR(): Int {
        return 0
    }

    override fun initLayout(): Int {
        return R.layout.movies_tools_fragment_movies_all_type
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each page gets its index in titles, so reordering or inserting a label changes the index
        // its page receives. The adapter outlives the view, so its pages are added only once.
        if (adapter.count == 0) titles.forEachIndexed { i, title ->
            adapter.addFrag(MovieSubFragment(i),title)
        }

        binding.tablayout.mTextBgSelectResId = R.drawable.movies_tools_text_bg_select_img
        binding.tablayout.mTextBgDefResId = R.drawable.movies_tools_text_bg_unselect_img
        binding.tablayout.textGravity = Gravity.CENTER
        binding.viewpager.adapter = adapter
        // The pager gets its adapter first so the tab strip is bound to a populated pager.
        binding.tablayout.setViewPager(binding.viewpager)
    }
}
