/*
 * Adapts a per-item key function to an index lookup into items; an out-of-range index throws.
 */
package com.example.module_zqc_anime_commentary.home.ui

private class TodayItemsKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
