/*
 * A function object that forwards each invoke call to onCommentaryClick unchanged.
 */
package com.example.module_zqc_anime_commentary.home.ui

class CommentaryClick(private val onCommentaryClick: () -> Unit):()->Unit {
    override fun invoke() {
        onCommentaryClick()
    }
}
