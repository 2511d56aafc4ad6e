package com.example.module_zqc_jet_movies.home.vm

import androidx.lifecycle.ViewModel
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieLoading
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieUiState
import com.dorvevo.module_movies_tools.compose_ui.lce.loadUiState
import com.dorvevo.module_movies_tools.entity.Movies2
import com.dorvevo.module_movies_tools.network.MovieAppNetwork
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every movie of every category as one flat list, without repeated titles or items missing a
 * title or picture. The home, "more" and ranking screens all read it.
 */
open class HomeViewModel : ViewModel() {
    private val network = MovieAppNetwork()
    private val _moviesData = MutableStateFlow<MovieUiState<List<Movies2.MovieDesc>>>(MovieLoading)
    val moviesData: StateFlow<MovieUiState<List<Movies2.MovieDesc>>> = _moviesData.asStateFlow()

    fun getMoviesData() = loadUiState(_moviesData) {
        network.getMovies2().flatMap { it.subList }
            .filter { it.title.isNotEmpty() && it.img.isNotEmpty() }
            .distinctBy { it.title }
    }
}
