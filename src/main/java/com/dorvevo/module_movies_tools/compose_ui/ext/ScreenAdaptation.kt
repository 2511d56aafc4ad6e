/*
 * Replaces LocalDensity for the given content so that dp values scale to the physical screen, by
 * height in one function and by width in the other. Both keep the current font scale.
 */
package com.dorvevo.module_movies_tools.compose_ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * 设计稿 859
 * */
@Composable
fun AdaptationPixelHeight(
    content: @Composable () -> Unit
) {
    // Font scale is read from the outer density before it is replaced, so the user's text-size
    // setting still applies to sp.
    val fontScale = LocalDensity.current.fontScale
    val screenHeight = LocalContext.current.resources.displayMetrics.heightPixels
    // For example, a 1920 px tall screen gives a density of 1920 / 859 ≈ 2.235, so 859.dp spans
    // the full height.
    CompositionLocalProvider(
        LocalDensity provides Density(screenHeight / 859.0F, fontScale),
        content = content
    )
}

/**
 * 设计稿 411.5
 * */
@Composable
fun AdaptationPixelWidth(
    content: @Composable () -> Unit
) {
    val fontScale = LocalDensity.current.fontScale
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels
    // For example, a 1080 px wide screen gives 1080 / 411.5 ≈ 2.624, so 411.5.dp spans the full
    // width.
    CompositionLocalProvider(
        LocalDensity provides Density(screenWidth / 411.50F, fontScale),
        content = content
    )
}
