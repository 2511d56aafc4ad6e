package com.example.module_zqc_jet_movies.home.ui

import com.dorvevo.module_movies_tools.entity.Movies2

/** Lazy list key for a movie: delegates to [key] with the item at the given index. */
class YouLikeItemKey(
    val key: (item: Movies2.MovieDesc) -> Any,
    val items: List<Movies2.MovieDesc>
) : (Int) -> Any {
    /**
     * The key depends only on the item, so it must be unique across items.
     */
    override fun invoke(index: Int): Any {
        return key.invoke(
            items[index]
        )
    }
}
