/*
 * Binds one Video to the detail-click callback so it can be handed out as a no-argument click
 * handler.
 */
package com.example.module_zqc_anime_commentary.home.ui

import com.example.module_zqc_anime_commentary.entity.Video

internal class AnimeTodayVideoClick(
    private val onVideoDetailClick: (Video) -> Unit,
    private val item: Video
) : () -> Unit {
    override fun invoke() {
        onVideoDetailClick(item)
    }
}
