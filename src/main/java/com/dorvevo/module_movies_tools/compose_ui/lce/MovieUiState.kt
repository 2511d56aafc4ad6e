package com.dorvevo.module_movies_tools.compose_ui.lce

/** A screen's data: still loading, loaded, or failed. */
sealed interface MovieUiState<out T>

data object MovieLoading : MovieUiState<Nothing>

data class MovieSuccess<T>(val data: T) : MovieUiState<T>

data class MovieError(val throwable: Throwable?) : MovieUiState<Nothing>
