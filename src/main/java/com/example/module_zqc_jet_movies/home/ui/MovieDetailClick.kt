/*
 * Binds a movie to the detail callback, giving a no-argument click handler that reports that
 * movie.
 */
package com.example.module_zqc_jet_movies.home.ui

import com.dorvevo.module_movies_tools.entity.Movies2

class MovieDetailClick(
    val onDetailClick: (
        item: Movies2.MovieDesc
    ) -> Unit,
    val item: Movies2.MovieDesc
) : () -> Unit {
    override fun invoke() {
        onDetailClick(item)
    }
}
