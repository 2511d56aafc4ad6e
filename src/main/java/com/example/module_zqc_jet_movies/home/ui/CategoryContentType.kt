package com.example.module_zqc_jet_movies.home.ui

import com.example.module_zqc_jet_movies.entity.Category

/** Lazy list content type for a category row: the item's background resource. */
class CategoryContentType(
    val items: List<Category>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // Rows with the same background share a content type, letting Compose reuse their
        // compositions.
        return items[index].bg
    }
}
