/*
 * Maps a grid index to items[index] and returns the key function's non-null result.
 */
package com.example.module_zqc_anime_commentary.home.ui

class AnimeVideoItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
