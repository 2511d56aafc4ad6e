package com.example.module_zqc_jet_movies.game.vm

import androidx.lifecycle.viewModelScope
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieError
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieLoading
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieSuccess
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieUiState
import com.dorvevo.module_movies_tools.network.MovieAppNetwork
import com.example.module_zqc_anime_commentary.game.vm.GameViewModel
import com.example.module_zqc_jet_movies.utils.SpUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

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

    protected fun loadData(fetch: suspend () -> List<T>) {
        viewModelScope.launch {
            data.value = try {
                MovieSuccess(fetch())
            } catch (e: Exception) {
                MovieError(e)
            }
        }
    }

    fun getQuestionNumber(title: String) {
        _questionNumber.value = SpUtils.getInt(title)
    }

    fun setQuestionNumber(title: String, number: Int) {
        SpUtils.setInt(title, number)
        _questionNumber.value = number
    }
}
