/*
 * Shows a list screen whose title string comes in the launching intent, and it works like the
 * category screen. onCreate sets the layout, reads the title, starts a banner in bannerContainer,
 * finds the ComposeView and then composes MoreScreen. MoreScreen gets a MoreViewModel, the title,
 * a back action that finishes the activity and a click action that opens MovieDetailActivity with
 * the clicked movie as a one-item list. The composition is disposed when the view tree's lifecycle
 * is destroyed, and the banner is released in onDestroy.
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
import com.example.module_zqc_jet_movies.detail.ui.MoreScreen
import com.example.module_zqc_jet_movies.detail.vm.MoreViewModel
import com.dorvevo.module_movies_tools.entity.Movies2
import com.torvato.lib_base.utils.AdUtils

/**
 * moreTitle starts as an empty string and is replaced in onCreate. receiveExtra uses !!, so
 * starting this activity without the more_title extra throws a NullPointerException; go always
 * puts that extra.
 */
class MoreActivity : ComponentActivity() {

        /**
     * ComposeView视图
     */
    private lateinit var composeView: ComposeView

        /**
     * 更多标题
     */
    private var moreTitle: String = ""

        /**
     * 创建视图
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the layout is set and before viewModel<MoreViewModel>() is called, which
        // gets the view model from this activity's ViewModelStore.
        super.onCreate(savedInstanceState)
        //启用边到边缘
        enableEdgeToEdge()
        // The lookups of bannerContainer and moreActivity_compose_view in initViewId need this
        // layout to be set first.
        setContentView(R.layout.activity_more)
        //接收额外参数的方法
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
        //获取并设置更多标题
        moreTitle = intent.getStringExtra(MORE_TITLE)!!
    }

        /**
     * 初始化视图ID的方法
     */
    private fun initViewId() {
        //查找并设置横幅广告容器
        val bannerView = findViewById<FrameLayout>(R.id.bannerContainer)
        // The same AdUtils pair is used in CategoryActivity: it loads here into the container and
        // is released in onDestroy.
        AdUtils.loadBannerAd(this,bannerView)
        //查找并设置 Compose 视图
        composeView = findViewById(R.id.moreActivity_compose_view)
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
            val vm = viewModel<MoreViewModel>()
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
                            this,
                            listOf(movie)
                        )
                    }
                //调用更多屏幕Compose函数
                MoreScreen(
                    vm,
                    moreTitle,
                    back,
                    openMovie
                )
            }
        }
    }

        /**
     * 销毁视图的方法
     */
    override fun onDestroy() {
        // The banner is released after the superclass has finished its own teardown.
        super.onDestroy()
        //销毁横幅广告
        AdUtils.destroyBannerAd()
    }

        /**
     * 伴生对象，用于定义常量和跳转方法
     */
    companion object {
        /**
         * 更多标题的意图键
         */
        private const val MORE_TITLE = "more_title"

        /**
         * 跳转到该Activity的方法
         * @param context Context
         * @param moreTitle String
         */
        fun go(context: Context, moreTitle:String) {
            //输入新意图
            context.startActivity(
                Intent (context, MoreActivity:: class.java).apply {
                    //设置更多标题
                    putExtra(MORE_TITLE, moreTitle)
                }
            )
        }
    }
}
