/*
 * Appends a ripple-free click handler to a given modifier; the handler passes the bound Video to
 * onVoiceDetailClick through VoiceDetailClick. invoke must run inside composition, as it does from
 * Modifier.composed in AnimeVideoGridItem.
 */
package com.example.module_zqc_anime_commentary.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.example.module_zqc_anime_commentary.entity.Video

class NoRippleVoiceDetailModifier(
    private val onVoiceDetailClick: (Video) -> Unit,
    private val item:Video
) {
    @Composable
    fun invoke(composed: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition of the card.
        val interactionSource = remember { MutableInteractionSource() }
        return composed.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = VoiceDetailClick(
                    onVoiceDetailClick,
                    item
                )
            )
        )
    }
}
