/*
 * Adds a Modifier extension that makes an element clickable with no press indication such as a
 * ripple.
 */
package com.example.module_zqc_anime_commentary.ui_utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * composed gives each call site its own remembered interaction source that is kept across
 * recompositions.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    then( Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick ))
}
