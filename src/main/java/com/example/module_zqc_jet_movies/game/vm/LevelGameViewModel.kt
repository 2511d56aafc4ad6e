package com.example.module_zqc_jet_movies.game.vm

import com.dorvevo.module_movies_tools.compose_ui.lce.MovieLoading
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieUiState
import com.dorvevo.module_movies_tools.compose_ui.lce.loadUiState
import com.dorvevo.module_movies_tools.network.MovieAppNetwork
import com.example.module_zqc_anime_commentary.game.vm.GameViewModel
import com.example.module_zqc_jet_movies.utils.SpUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A guessing game of levels: the questions ([data]), the ones handed to the question screen
 * ([detail]), the answer selection of [GameViewModel], and the question reached per game title,
 * kept in SpUtils under that title.
 */
abstract class LevelGameViewModel<T> : GameViewModel() {
    protected val network = MovieAppNetwork()
    protected val data = MutableStateFlow<MovieUiState<List<T>>>(MovieLoading)
    protected val detail = MutableStateFlow<List<T>>(emptyList())
    private val _questionNumber = MutableStateFlow(0)
    val questionNumber: StateFlow<Int> = _questionNumber.asStateFlow()

    protected fun loadData(fetch: suspend () -> List<T>) = loadUiState(data, fetch)

    fun getQuestionNumber(title: String) {
        _questionNumber.value = SpUtils.getInt(title)
    }

    fun setQuestionNumber(title: String, number: Int) {
        SpUtils.setInt(title, number)
        _questionNumber.value = number
    }
}
