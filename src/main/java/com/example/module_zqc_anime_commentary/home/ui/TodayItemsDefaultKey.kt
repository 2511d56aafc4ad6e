/*
 * Key function that returns null for every item it is given.
 */
package com.example.module_zqc_anime_commentary.home.ui

private object TodayItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
