package com.example.module_zqc_jet_movies.home.ui

import com.example.module_zqc_jet_movies.entity.Category

/** Lazy list key for a category row: delegates to [key] with the item at the given index. */
class CategoryItemKey(
    val key: (index: Int, item: Category) -> Any,
    val items: List<Category>
) : (Int) -> Any {
    /**
     * The index must lie within items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(
            index,
            items[index]
        )
    }
}
