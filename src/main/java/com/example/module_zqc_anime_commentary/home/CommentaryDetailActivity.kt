/*
 * Shows a detail screen for a list of Commentary items passed in as a parcelable extra. Callers
 * start it through go, which puts the list under a private key; onCreate reads it back, attaches a
 * banner ad and builds a Compose page. The page gets the list through a CommentaryViewModel, and
 * the banner is released in onDestroy.
 */
package com.example.module_zqc_anime_commentary.home

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.viewModel
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.entity.Commentary
import com.example.module_zqc_anime_commentary.home.ui.CommentaryDetailPage
import com.example.module_zqc_anime_commentary.home.vm.CommentaryViewModel
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.torvato.lib_base.utils.AdUtils

class CommentaryDetailActivity : ComponentActivity() {
    private var commentaryDetail: List<Commentary> = emptyList()

    private lateinit var composeView: ComposeView

    /**
     * Order matters here: the list must be read before composition starts, and composeView must be
     * bound before inflateCompose uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commentary_detail)
        receiveExtra()
        initViewId()
        inflateCompose()
    }

    private fun receiveExtra() {
        // The class-typed overload exists only from API 33, so older versions use the generic
        // form. Both paths assert non-null, so the extra must be present, as go supplies it.
        commentaryDetail = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(
                COMMENTARY_DETAIL,
                Commentary::class.java
            )!!
        } else {
            intent.getParcelableArrayListExtra<Commentary>(COMMENTARY_DETAIL)!!
        }
    }

    private fun initViewId() {
        AdUtils.loadBannerAd(this, findViewById(R.id.bannerContainer))

        composeView = findViewById(R.id.CommentaryDetailActivity_compose_view)
    }

    private fun inflateCompose() {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                val vm: CommentaryViewModel = viewModel()

                // Hands the activity's list to the view model that the page reads.
                vm.commentaryDetail = commentaryDetail

                ZqcAnimeCommentaryTheme {
                    CommentaryDetailPage(
                        vm
                    ) {
                        // The page's trailing callback closes this activity.
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.destroyBannerAd()
    }

    companion object {
        private const val COMMENTARY_DETAIL = "commentary_detail"
        fun go(context: Context, commentaryDetail: List<Commentary>) {
            val intent = Intent(context, CommentaryDetailActivity::class.java)
            // The extra takes an ArrayList, so the list is copied into one.
            intent.putParcelableArrayListExtra(COMMENTARY_DETAIL, ArrayList(commentaryDetail))
            context.startActivity(intent)
        }
    }
}
