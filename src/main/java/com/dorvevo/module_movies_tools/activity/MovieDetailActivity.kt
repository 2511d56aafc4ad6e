/*
 * Shows a list of movie details in Compose, with a banner ad in the same layout. The go helper
 * packs the list into the Intent. onCreate reads it back in receiveExtra before inflateCompose
 * runs, because the content lambda pushes detailData into MovieDetailViewModel. The banner is
 * loaded with the views and destroyed again in onDestroy.
 */
package com.dorvevo.module_movies_tools.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.module_movies_tools.R
import com.dorvevo.module_movies_tools.compose_ui.detail.MovieDetailScreen
import com.dorvevo.module_movies_tools.entity.Movies2
import com.dorvevo.module_movies_tools.model.MovieDetailViewModel

/**
 * Compose 版 MovieDetailActivity
 */
class MovieDetailActivity : ComponentActivity() {

    private lateinit var composeView: ComposeView

    /**
     * Stays empty until receiveExtra runs, so it must be filled before inflateCompose.
     */
    private var detailData: List<Movies2.MovieDesc> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.movies_tools_activity_movie_detail)

        receiveExtra()

        initViewId()

        inflateCompose()
    }

    /**
     * 获取传递过来的数据
     */
    private fun receiveExtra() {
        // API 33 added the class-typed overload. On either branch the !! throws if the activity
        // was started without the DETAIL_DATA extra, for example without go.
        detailData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(DETAIL_DATA, Movies2.MovieDesc::class.java)!!
        } else {
            intent.getParcelableArrayListExtra<Movies2.MovieDesc>(DETAIL_DATA)!!
        }

    }

    private fun initViewId() {
        AdUtils.loadBannerAd(this, findViewById<FrameLayout>(R.id.bannerContainer))
        composeView = findViewById(R.id.movieDetailActivity_compose_view)
    }

    /**
     * compose 方式 加载视图
     */
    private fun inflateCompose() {
        composeView.apply {
            // The composition is released when the view tree's lifecycle is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // 共用viewModel
                val viewModel = viewModel<MovieDetailViewModel>()
                viewModel.setMovieDetail(detailData)
                // The screen's trailing callback closes the activity.
                MovieDetailScreen(viewModel = viewModel) { finish() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner that initViewId loaded.
        AdUtils.destroyBannerAd()
    }

    companion object {
        private const val DETAIL_DATA: String="detail_data"

        fun go(context: Context, detail: List<Movies2.MovieDesc>) {
            val intent = Intent(context, MovieDetailActivity::class.java)
            // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type.
            intent.putParcelableArrayListExtra(DETAIL_DATA, ArrayList(detail))
            context.startActivity(intent)
        }

    }

}
