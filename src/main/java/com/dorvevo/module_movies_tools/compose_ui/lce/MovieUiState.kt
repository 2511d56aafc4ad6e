package com.dorvevo.module_movies_tools.compose_ui.lce

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A screen's data: still loading, loaded, or failed. */
sealed interface MovieUiState<out T>

data object MovieLoading : MovieUiState<Nothing>

data class MovieSuccess<T>(val data: T) : MovieUiState<T>

data class MovieError(val throwable: Throwable?) : MovieUiState<Nothing>

/** Loads [fetch] in the view model's scope into [state]: MovieSuccess with its result, or MovieError. */
fun <T> ViewModel.loadUiState(state: MutableStateFlow<MovieUiState<T>>, fetch: suspend () -> T) {
    viewModelScope.launch {
        state.value = try {
            MovieSuccess(fetch())
        } catch (e: Exception) {
            MovieError(e)
        }
    }
}
