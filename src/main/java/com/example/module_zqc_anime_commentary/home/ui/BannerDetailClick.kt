/*
 * Wraps a no-argument callback as a function object that just calls it.
 */
package com.example.module_zqc_anime_commentary.home.ui

class BannerDetailClick(private val onDetailClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDetailClick()
    }
}
