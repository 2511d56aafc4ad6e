/*
 * Shows one category's movies as a vertical RecyclerView inside the tab pager of
 * MoviesAllTypeFragment. initView takes the category name from the parent adapter's title at this
 * page's index. It then collects the view model's movies3Data for the view's lifetime and asks
 * getMoviesData for that one category. Each non-empty emission rebuilds the list from the subList
 * of its first element, and a tap opens MovieDetailActivity with just that movie.
 */
package com.dorvevo.module_movies_tools.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dorvevo.module_movies_tools.R
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.dorvevo.module_movies_tools.activity.MovieDetailActivity
import com.dorvevo.module_movies_tools.databinding.MoviesToolsFragmentMovieSubBinding
import com.dorvevo.module_movies_tools.databinding.MoviesToolsItemVideoplayStyle2Binding
import com.dorvevo.module_movies_tools.entity.Movies2
import com.dorvevo.module_movies_tools.model.CategoryViewModel
import com.example.module_ui_compose.adapter.bindAdapter
import com.example.module_ui_compose.widget.GlideRoundTransform
import kotlinx.coroutines.launch

/**
 * One page of MoviesAllTypeFragment: the movies of the category at [index] of its tabs. The index
 * is kept in the arguments, so a page re-created by the FragmentManager keeps its category.
 */
class MovieSubFragment() : BaseMvvmFragment<MoviesToolsFragmentMovieSubBinding, CategoryViewModel>() {
    constructor(index: Int) : this() {
        arguments = Bundle().apply { putInt("index", index) }
    }

    /**
     * Falls back to 0 when arguments are missing, which selects the first tab's title.
     */
    private val index get() = arguments?.getInt("index") ?: 0

    override fun initLayout(): Int = R.layout.movies_tools_fragment_movie_sub

    override fun initBR(): Int = 0

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Requires the parent fragment to be MoviesAllTypeFragment with its adapter already
        // holding a page at index; otherwise the cast or getPageTitle throws.
        val type = (parentFragment as MoviesAllTypeFragment).adapter.getPageTitle(index).toString()
        // Tied to viewLifecycleOwner, so collection stops when the view is destroyed and never
        // writes to a binding of a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.movies3Data.collect {
                // An empty emission leaves the list as it was, and elements after it[0] are never
                // shown.
                if (it.isNotEmpty()) {
                    binding.rvList.bindAdapter<Movies2.MovieDesc, MoviesToolsItemVideoplayStyle2Binding>(it[0].subList.toMutableList()) {
                        layoutManger = LinearLayoutManager(requireContext())
                        // Each row loads its picture with Glide using 5 as the GlideRoundTransform
                        // argument, and copies title and text straight into the two text views.
                        onBindView { bind, movie, _ ->
                            Glide.with(bind.ivPic.context).load(movie.img)
                                .transform(GlideRoundTransform(requireContext(), 5))
                                .into(bind.ivPic)
                            bind.tvTitle.text = movie.title
                            bind.tvDesc.text = movie.text
                        }
                        onItemClick { _, movie, _ -> MovieDetailActivity.go(requireContext(), listOf(movie)) }
                    }
                }
            }
        }
        viewModel.getMoviesData(listOf(type))
    }
}
