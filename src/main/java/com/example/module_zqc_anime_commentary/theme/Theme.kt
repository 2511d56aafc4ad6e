/*
 * Sets the module's Material theme: a light colour scheme with its own primary and tertiary
 * colours, leaving every other colour role at the light defaults. backgroundColorsBrush lists the
 * two colours of a gradient.
 */
package com.example.module_zqc_anime_commentary.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The game page's background, top to bottom. */
val backgroundColorsBrush = listOf(Color(0xFF1F74B5), Color(0xFFFFE45E))

@Composable
fun ZqcAnimeCommentaryTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Color(0xFFFFB800), tertiary = Color(0xFF5286EA)),
        content = content
    )
}
