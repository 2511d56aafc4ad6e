/*
 * Material 3 light theme for the module, plus the gradient colours used behind ranking cards;
 * Compose screens wrap their content in JetMoviesTheme.
 */
package com.example.module_zqc_jet_movies.compose_ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The ranking cards' background, top to bottom. */
val backgroundColorsBrush = listOf(Color(0xFFE3F2FD), Color(0xFFFFFFFF))

@Composable
fun JetMoviesTheme(content: @Composable () -> Unit) {
    // Only primary and tertiary are overridden, both to the same blue; every other colour role
    // keeps the lightColorScheme default.
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Color(0xFF5286EA), tertiary = Color(0xFF5286EA)),
        content = content
    )
}
