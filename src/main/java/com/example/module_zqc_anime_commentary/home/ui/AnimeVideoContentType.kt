/*
 * Maps a grid index to items[index] and returns contentType's result for that item.
 */
package com.example.module_zqc_anime_commentary.home.ui

class AnimeVideoContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
