/*
 * Renders the today-anime row at an index, giving AnimeTodayItem the Video taken from items, the
 * context and a remembered click handler.
 */
package com.example.module_zqc_anime_commentary.home.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.module_zqc_anime_commentary.entity.Video

/**
 * 今日内容项
 */
internal class TodayItemsItemContent(
    private val items: List<Video>,
    private val context: Context,
    private val onVideoDetailClick: (Video) -> Unit
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie within items; otherwise this access throws IndexOutOfBoundsException.
        val item = items[index]
        AnimeTodayItem(
            context = context,
            video = item,
            onDetailClick = remember(onVideoDetailClick, item) {
                AnimeTodayVideoClick(
                    onVideoDetailClick = onVideoDetailClick,
                    item = item
                )
            }
        )
    }
}
