/*
 * Wraps the today-anime section as a lazy-list entry, passing the context, the current video list
 * and the detail-click callback to AnimeTodayContent.
 */
package com.example.module_zqc_anime_commentary.home.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.example.module_zqc_anime_commentary.entity.Video

/**
 * 今日动漫内容项
 */
internal class AnimeTodayContentItem(
    private val context: Context,
    private val onVideoDetailClick: (Video) -> Unit,
    private val animeVideo: State<List<Video>>
) {
    @Composable
    fun LazyItemScope.Content() {
        // Reading animeVideo.value inside the composable subscribes it, so a new list triggers
        // recomposition.
        AnimeTodayContent(
            context = context,
            list = animeVideo.value,
            onDetailClick = { onVideoDetailClick(it) }
        )
    }
}
