/*
 * Replaces the Compose density for its content so that one dp equals the screen's pixel height
 * divided by 859, or its pixel width divided by 411.5. Layouts then scale to a fixed design size,
 * while the kept fontScale still follows the system font setting.
 */
package com.example.module_zqc_anime_commentary.ui_utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

// 设计稿
private const val DESIGN_HEIGHT = 859f

@Composable
fun AdaptationPixelHeight(
    content: @Composable () -> Unit
) {
    val orgDensity = LocalDensity.current
    val fontScale = orgDensity.fontScale
    val appHeightPx = LocalContext.current.resources.displayMetrics.heightPixels

    // Example: a 1718px-tall screen gives a density of 2.0, so 859 dp spans the full height.
    val density = appHeightPx / DESIGN_HEIGHT
    CompositionLocalProvider(
        LocalDensity provides Density(
            density,
            fontScale
        )
    ) {
        content()
    }
}

// 设计稿
private const val DESIGN_WIDTH = 411.5f
@Composable
fun AdaptationPixelWidth(
    content: @Composable () -> Unit
) {
    val orgDensity = LocalDensity.current
    val fontScale = orgDensity.fontScale
    val appWidthPx = LocalContext.current.resources.displayMetrics.widthPixels

    // Example: a 1080px-wide screen gives a density of about 2.62, so 411.5 dp spans the full
    // width.
    val density = appWidthPx / DESIGN_WIDTH
    CompositionLocalProvider(
        LocalDensity provides Density(
            density,
            fontScale
        )
    ) {
        content()
    }
}
