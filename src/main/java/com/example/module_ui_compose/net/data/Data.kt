/*
 * One page of a category listing: its entries and the total count.
 */
package com.example.module_ui_compose.net.data

data class Data(
    val list: List<MoviesListBean>,
    val total: Int
)
