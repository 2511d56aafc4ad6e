/*
 * Appends a click handler with no visual press feedback to the receiving Modifier, routing each
 * click to the stored callback through NoRippleClickAction.
 */
package com.example.module_zqc_anime_commentary.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * 无涟漪点击组合件
 */
internal class NoRippleClickable(
    private val onDetailClick: () -> Unit
) {
    @Composable
    fun Modifier.Content(): Modifier {
        // Remembered so the same interaction source survives recompositions instead of a new one
        // being made on every pass.
        val noRipple = remember { MutableInteractionSource() }
        return then(
            Modifier.clickable(
                interactionSource = noRipple,
                indication = null,
                onClick = NoRippleClickAction(onDetailClick)
            )
        )
    }
}
