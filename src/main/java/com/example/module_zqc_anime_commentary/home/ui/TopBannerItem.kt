/*
 * Wraps the top banner as a lazy-list entry, giving TopBannerContent the pager state, context,
 * current commentary list and an index-based click handler.
 */
package com.example.module_zqc_anime_commentary.home.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.example.module_zqc_anime_commentary.entity.Commentary

/**
 * 顶部Banner项
 */
internal class TopBannerItem(
    private val pagerState: PagerState,
    private val context: Context,
    private val onCommentaryDetailClick: (Commentary) -> Unit,
    private val commentary: State<List<Commentary>>
) {
    @Composable
    fun LazyItemScope.Content() {
        TopBannerContent(
            state = pagerState,
            context = context,
            commentary = commentary.value,
            onDetailClick = remember(onCommentaryDetailClick, commentary) {
                { index: Int -> onCommentaryDetailClick(commentary.value[index]) }
            }
        )
    }
}
