/*
 * Shows a rotating banner of up to eight randomly chosen movies for one category, and opens a
 * movie's detail page when its image is tapped. initView asks the CategoryViewModel for the
 * category passed in the "type" argument, then collects movies3Data. Each non-empty emission
 * refills movies and images and calls initBanner, which turns images into banner entries. The
 * three lists are shared state whose positions must stay aligned, since the click handler looks up
 * movies by banner position.
 */
package com.dorvevo.module_movies_tools.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.module_movies_tools.R
import com.dorvevo.module_movies_tools.activity.MovieDetailActivity
import com.dorvevo.module_movies_tools.databinding.MoviesToolsFragmentMoviesBannerBinding
import com.dorvevo.module_movies_tools.entity.BannerImgBean
import com.dorvevo.module_movies_tools.entity.Movies2
import com.dorvevo.module_movies_tools.model.CategoryViewModel
import com.example.module_ui_compose.widget.GlideRoundTransform
import com.stx.xhb.androidx.transformers.Transformer

import kotlinx.coroutines.launch

class MoviesBannerFragment : BaseMvvmFragment<MoviesToolsFragmentMoviesBannerBinding, CategoryViewModel>() {

    override fun initLayout(): Int {
        return R.layout.movies_tools_fragment_movies_banner
    }

    override fun initBR(): Int {
        return 0
    }

    val images: MutableList<String> = mutableListOf()
    val movies: MutableList<Movies2.MovieDesc> = mutableListOf()
    val bannerList: MutableList<BannerImgBean> = mutableListOf()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing argument or key gives null, which toString turns into the text "null", and
        // that text is then sent as the type.
        val type = arguments?.getString("type").toString()

        viewModel.getMoviesData(listOf(type))
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed;
        // only the first group of each emission is shown, even though a list of types is
        // requested.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.movies3Data.collect{
                if (it.isNotEmpty()){
                    // Both lists are refilled together so index i in images and in movies refer to
                    // the same movie.
                    images.clear()
                    movies.clear()
                    // 随机取最多 8 部影片作为轮播内容
                    it[0].subList.shuffled().take(8).forEach {
                        movies.add(it)
                        images.add(it.img)
                    }
                    initBanner()
                }
            }
        }
    }

    private fun initBanner() {
        binding.xbanner.setIsClipChildrenMode(true)
        // Rebuilt from images on every emission, keeping banner positions aligned with movies.
        bannerList.clear()
        images.forEach {
            bannerList.add(BannerImgBean(it))
        }
        // With zero or one image autoplay is off, so a category with a single movie shows a still
        // banner.
        binding.xbanner.setAutoPlayAble(bannerList.size > 1)
        binding.xbanner.setBannerData(bannerList)
        binding.xbanner.setPageTransformer(Transformer.OverLap)

        binding.xbanner.setPointsIsVisible(false)
        // 加载轮播图片
        binding.xbanner.loadImage { banner, model, view, position ->
            (model as BannerImgBean).apply {
                // Glide 加载图片简单用法
                (view as ImageView).scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(requireContext())
                    .load(model.xBannerUrl)
                    .transform(GlideRoundTransform(requireContext(),10))
                    .into(view)
            }
        }
        // The detail page opens only from the reward-ad callback, so nothing opens until AdUtils
        // invokes it.
        binding.xbanner.setOnItemClickListener { banner, model, view, position ->
            AdUtils.loadCountRewardVideoAd(requireActivity()) {
                // position is the banner index, which matches movies because both were built in the
                // same order.
                MovieDetailActivity.go(requireContext(), listOf(movies[position]))
            }
        }
    }
}
