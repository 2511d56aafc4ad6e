/*
 * Wraps the four-image lazy-list entry; each of its four no-argument callbacks is forwarded
 * unchanged to the FourImageContent parameter with the matching name, and each is called only when
 * that parameter's click fires.
 */
package com.example.module_zqc_anime_commentary.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 四图项
 */
internal class FourImageItem(
    private val onCommentaryClick: () -> Unit,
    private val onVideoClick: () -> Unit,
    private val onGameClick: () -> Unit,
    private val onWallpaperClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        FourImageContent(
            onCommentaryClick = { onCommentaryClick() },
            onVideoClick = { onVideoClick() },
            onGameClick = { onGameClick() },
            onWallpaperClick = { onWallpaperClick() }
        )
    }
}
