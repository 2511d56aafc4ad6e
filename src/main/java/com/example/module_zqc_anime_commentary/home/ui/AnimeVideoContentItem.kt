/*
 * Wraps the voice-actor video section as a lazy-list entry, passing the context, the current video
 * list and the detail-click callback to AnimeVideoContent.
 */
package com.example.module_zqc_anime_commentary.home.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.example.module_zqc_anime_commentary.entity.Video

/**
 * 声优视频内容项
 */
internal class AnimeVideoContentItem(
    private val context: Context,
    private val onVoiceDetailClick: (Video) -> Unit,
    private val voiceActorVideo: State<List<Video>>
) {
    @Composable
    fun LazyItemScope.Content() {
        // Reading voiceActorVideo.value inside the composable makes a changed list trigger
        // recomposition of this entry.
        AnimeVideoContent(
            context = context,
            list = voiceActorVideo.value,
            onDetailClick = { onVoiceDetailClick(it) }
        )
    }
}
