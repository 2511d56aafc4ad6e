/*
 * Turns a stored callback into a Modifier step that makes the caller's element respond to taps
 * with no visual press feedback.
 */
package com.example.module_zqc_anime_commentary.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class AnimeMainPageFourImageWallpaperClick(
    private val onClick: () -> Unit
) {
    // Clickable without a ripple indication.
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions, rather than creating a new
        // one on each pass.
        val interactionSource =
            remember { MutableInteractionSource() }
        // The clickable is appended after the caller's modifiers, so their order is kept.
        return modifier.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = AnimeMainPageFourImageWallpaperClickAction(onClick)
            )
        )
    }
}
