/*
 * Appends a click handler with no indication to a given modifier, so taps run onCommentaryClick
 * without a ripple.
 */
package com.example.module_zqc_anime_commentary.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleCommentaryModifier(private val onCommentaryClick: () -> Unit) {
    @Composable
    fun invoke(composed: Modifier): Modifier {
        // remember keeps one interaction source across recompositions, so it stays stable only
        // while invoke runs at the same position in composition.
        val interactionSource = remember { MutableInteractionSource() }
        return composed.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = CommentaryClick(onCommentaryClick)
            )
        )
    }
}
