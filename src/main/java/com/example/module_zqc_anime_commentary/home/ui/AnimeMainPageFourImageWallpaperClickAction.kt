/*
 * Wraps a stored callback in a function object that forwards every call to it.
 */
package com.example.module_zqc_anime_commentary.home.ui

class AnimeMainPageFourImageWallpaperClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
