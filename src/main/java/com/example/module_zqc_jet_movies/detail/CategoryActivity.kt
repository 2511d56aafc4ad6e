/*
 * Shows the movies of one category, chosen by an integer index passed in the launching intent.
 * onCreate sets an XML layout, reads the index, starts a banner ad in the layout's container and
 * finds the ComposeView, then fills that view with CategoryScreen. CategoryScreen gets a
 * CategoryViewModel, the index, a back action that finishes the activity and a click action that
 * opens MovieDetailActivity with a one-item list. The steps must stay in this order, because
 * inflateCompose reads both categoryIndex and composeView. The banner started during creation is
 * released in onDestroy.
 */
package com.example.module_zqc_jet_movies.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_jet_movies.R
import com.dorvevo.module_movies_tools.activity.MovieDetailActivity
import com.example.module_zqc_jet_movies.compose_ui.theme.JetMoviesTheme
import com.example.module_zqc_jet_movies.detail.ui.CategoryScreen
import com.dorvevo.module_movies_tools.model.CategoryViewModel
import com.dorvevo.module_movies_tools.entity.Movies2
import com.torvato.lib_base.utils.AdUtils

/**
 * Callers should start this screen through the companion go method, which puts the index under the
 * same key that receiveExtra reads; without that extra, getIntExtra falls back to 0 and index 0 is
 * shown.
 */
class CategoryActivity : ComponentActivity() {

    /**
     * [CategoryActivity] 的XML视图控件
     */
    private lateinit var composeView: ComposeView

    /**
     * 类别索引
     */
    private var categoryIndex: Int = 0

    /**
     * 创建视图
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass must finish its setup before the content view is set and before the view
        // model is looked up in setContent.
        super.onCreate(savedInstanceState)
        //启用边到边缘
        enableEdgeToEdge()
        // initViewId looks up bannerContainer and categoryActivity_compose_view in this layout, so
        // it must be set before that call.
        setContentView(R.layout.activity_category)
        //接收额外参数
        receiveExtra()
        //初始化视图ID
        initViewId()
        //填充Compose视图
        inflateCompose()
    }

    /**
     * 接收额外参数的方法
     */
    private fun receiveExtra() {
        //从意图中获取并设置类别索引
        categoryIndex = intent.getIntExtra(CATEGORY_INDEX,0)
    }

    /**
     * 初始化视图ID的方法
     */
    private fun initViewId() {
        //查找并设置横幅广告容器
        val bannerView = findViewById<FrameLayout>(R.id.bannerContainer)
        // This banner is paired with destroyBannerAd in onDestroy; AdUtils gets the activity and
        // the container that the ad is placed into.
        AdUtils.loadBannerAd(this,bannerView)
        //查找并设置 Compose 视图
        composeView = findViewById(R.id.categoryActivity_compose_view)
    }

    /**
     * 填充Compose视图的方法
     */
    private fun inflateCompose() {
        //设置视图组合策略
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        //设置视图内容
        composeView.setContent {
            //获取视图模型
            val vm = viewModel<CategoryViewModel>()
            //应用主题
            JetMoviesTheme {
                //定义返回动作
                val back = { finish() }
                //定义电影点击动作
                val openMovie: (Movies2.MovieDesc) -> Unit =
                    //电影对象
                    { movie ->
                        //跳转到MovieDetailActivity
                        MovieDetailActivity.go(
                            this, listOf(movie)
                        )
                    }
                //调用分类屏幕Compose函数
                CategoryScreen(
                    vm,
                    categoryIndex,
                    back,
                    openMovie
                )
            }
        }
    }

    /**
     *  销毁视图的方法
     */
    override fun onDestroy() {
        // destroyBannerAd is called without an argument, so the banner to release is chosen inside
        // AdUtils, not by this activity.
        super.onDestroy()
        //销毁横幅广告
        AdUtils.destroyBannerAd()
    }

    /**
     * 伴生对象，用于定义常量和跳转方法
     */
    companion object {
        /**
         * 类别索引的意图键
         */
        private const val CATEGORY_INDEX = "category_index"

        /**
         * 跳转到该Activity的方法
         * @param context Context
         * @param categoryIndex Int
         */
        fun go(context: Context, categoryIndex: Int) {
            //输入新意图
            context.startActivity(
                Intent (context, CategoryActivity:: class.java).apply {
                    //设置类别索引
                    putExtra(CATEGORY_INDEX, categoryIndex)
                }
            )
        }
    }
}
