/*
 * Binds one Video to onVoiceDetailClick so the click can be a no-argument function; each invoke
 * passes that same Video.
 */
package com.example.module_zqc_anime_commentary.home.ui

import com.example.module_zqc_anime_commentary.entity.Video

class VoiceDetailClick(
    private val onVoiceDetailClick: (Video) -> Unit,
    private val item:Video
):()->Unit {
    override fun invoke() {
        onVoiceDetailClick(item)
    }
}
