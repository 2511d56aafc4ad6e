/*
 * Keeps a list of movie descriptions for a detail screen in a state flow that starts empty. A
 * caller passes the list to setMovieDetail, and collectors of movieDetail then receive that list.
 */
package com.dorvevo.module_movies_tools.model

import androidx.lifecycle.ViewModel
import com.dorvevo.module_movies_tools.entity.Movies2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The movies MovieDetailActivity was started with. */
class MovieDetailViewModel : ViewModel() {
    private val _movieDetail = MutableStateFlow<List<Movies2.MovieDesc>>(emptyList())
    val movieDetail: StateFlow<List<Movies2.MovieDesc>> = _movieDetail.asStateFlow()

    fun setMovieDetail(list: List<Movies2.MovieDesc>) {
        _movieDetail.value = list
    }
}
