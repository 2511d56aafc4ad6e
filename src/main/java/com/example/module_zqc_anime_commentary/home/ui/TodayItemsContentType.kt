/*
 * Adapts a per-item contentType function to an index lookup into items; an out-of-range index
 * throws.
 */
package com.example.module_zqc_anime_commentary.home.ui

private class TodayItemsContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
