/*
 * Shows the commentary list screen. The XML layout supplies a banner container and a ComposeView,
 * and CommentaryPage is rendered into that ComposeView. Back closes the activity, and choosing an
 * item opens CommentaryDetailActivity with just that item.
 */
package com.example.module_zqc_anime_commentary.home

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel

import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.home.ui.CommentaryPage
import com.example.module_zqc_anime_commentary.home.vm.CommentaryViewModel
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.torvato.lib_base.utils.AdUtils

class CommentaryActivity : ComponentActivity() {

    private lateinit var composeView: ComposeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commentary)

        // initViewId must run before inflateCompose because composeView is lateinit, and reading
        // it before it is assigned throws UninitializedPropertyAccessException.
        initViewId()
        inflateCompose()
    }

    private fun initViewId() {
        AdUtils.loadBannerAd(this,findViewById(R.id.bannerContainer))
        composeView = findViewById(R.id.CommentaryActivity_compose_view)
    }

    private fun inflateCompose(){
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            val viewModel : CommentaryViewModel = viewModel()
            ZqcAnimeCommentaryTheme{
                CommentaryPage(
                    commentaryViewModel = viewModel,
                    onBackClick = {finish()},
                    onDetailClick = {commentary ->
                        CommentaryDetailActivity.go(this@CommentaryActivity, listOf(commentary))
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the banner load in initViewId, so the ad is destroyed together with the
        // activity.
        AdUtils.destroyBannerAd()
    }
}
