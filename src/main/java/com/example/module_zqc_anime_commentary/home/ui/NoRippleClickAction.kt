/*
 * Function object that forwards each invocation to the stored detail-click callback;
 * NoRippleClickable uses it as onClick.
 */
package com.example.module_zqc_anime_commentary.home.ui

internal class NoRippleClickAction(
    private val onDetailClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDetailClick()
    }
}
