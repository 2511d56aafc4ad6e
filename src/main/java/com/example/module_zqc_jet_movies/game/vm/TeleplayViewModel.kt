/*
 * Feeds the guess-the-teleplay game. getTeleplayData flattens every movie list from getMovies2
 * into the inherited data state. setTeleplayDetail stores the questions the screen uses, and
 * addTeleplayCharAndMarkIndex extends the answer toward the title at the current index.
 */
package com.example.module_zqc_jet_movies.game.vm

import com.example.module_zqc_jet_movies.entity.Teleplay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Guess the teleplay: every titled, pictured movie of the movie data. */
class TeleplayViewModel : LevelGameViewModel<Teleplay>() {
    val teleplay = data.asStateFlow()
    val teleplayDetail: StateFlow<List<Teleplay>> = detail.asStateFlow()

    fun getTeleplayData() = loadData {
        // Items with an empty title or picture are dropped before distinctBy, so each title
        // appears once, with the picture of its first valid occurrence.
        network.getMovies2().flatMap { it.subList }
            .filter { it.title.isNotEmpty() && it.img.isNotEmpty() }
            .map { Teleplay(it.title, it.img) }
            .distinctBy { it.title }
    }

    fun setTeleplayDetail(list: List<Teleplay>) {
        detail.value = list
    }

    /**
     * If currentIndex is out of range, getOrNull yields null and addNextChar receives an empty
     * title.
     */
    fun addTeleplayCharAndMarkIndex(teleplayDetail: List<Teleplay>, currentIndex: Int, charactersList: List<String>) =
        addNextChar(teleplayDetail.getOrNull(currentIndex)?.title ?: "", charactersList)
}
