/*
 * A key or content-type function that returns null for every item.
 */
package com.example.module_zqc_anime_commentary.home.ui

object AnimeVideoNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
