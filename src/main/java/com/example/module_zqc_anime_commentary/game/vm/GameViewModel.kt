/*
 * Holds the state of a character-card quiz: the letters picked so far, the card positions they
 * came from, and a shuffled list of commentary items fetched from the network. Cards are tapped
 * through onCardClicked or filled in as hints by addCharAndMarkIndex, which takes the next letter
 * of the current item's title. removeLastAnswer undoes one step and resetSelectedData clears both
 * selections. Every update builds new collections and assigns them, so StateFlow collectors see
 * each change.
 */
package com.example.module_zqc_anime_commentary.game.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_zqc_anime_commentary.entity.Commentary
import com.example.module_zqc_anime_commentary.network.AnimeAppNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

open class GameViewModel : ViewModel() {
    private val appNetwork: AnimeAppNetwork by lazy { AnimeAppNetwork() }
    private val _selectedAnswers = MutableStateFlow<List<String>>(emptyList())
    val selectedAnswers: StateFlow<List<String>> = _selectedAnswers.asStateFlow()

    private val _selectedIndices = MutableStateFlow<Set<Int>>(emptySet())
    val selectedIndices: StateFlow<Set<Int>> = _selectedIndices.asStateFlow()

    private val _commentary = MutableStateFlow<List<Commentary>>(emptyList())
    val commentary: StateFlow<List<Commentary>> = _commentary.asStateFlow()

    /**
     * Appends only while fewer than expectedLength letters are chosen and the card is unused; e.g.
     * with expectedLength 3, answers [A] and indices {2}, tapping card 5 showing X gives [A, X]
     * and {2, 5}, and tapping card 5 again changes nothing.
     */
    fun onCardClicked(index: Int, character: String, expectedLength: Int) {
        if (_selectedAnswers.value.size < expectedLength && !_selectedIndices.value.contains(index)) {
            val newIndices = _selectedIndices.value.toMutableSet()
            val newAnswers = _selectedAnswers.value.toMutableList()

            newIndices.add(index)
            newAnswers.add(character)

            _selectedIndices.value = newIndices
            _selectedAnswers.value = newAnswers
        }
    }

    fun removeLastAnswer() {
        if (_selectedAnswers.value.isNotEmpty()) {
            val index = _selectedAnswers.value.lastIndex
            val newAnswers = _selectedAnswers.value.toMutableList().apply {
                removeAt(index)
            }

            // toMutableSet keeps insertion order, so elementAt at the last answer position picks
            // the card added last when both collections grew together; if the set is shorter than
            // that position, no card is unmarked.
            val newIndices = _selectedIndices.value.toMutableSet().apply {
                if (index < _selectedIndices.value.size) {
                    remove(_selectedIndices.value.elementAt(index))
                }
            }

            _selectedAnswers.value = newAnswers
            _selectedIndices.value = newIndices
        }
    }

    fun isSelectionComplete(expectedLength: Int): Boolean {
        return _selectedAnswers.value.size >= expectedLength
    }

    fun resetSelectedData() {
        _selectedAnswers.value = emptyList()
        _selectedIndices.value = emptySet()
    }

    /**
     * An index outside the commentary list yields an empty title, so addNextChar adds nothing.
     */
    fun addCharAndMarkIndex(
        currentIndex: Int,
        characters: List<String>,
    ) = addNextChar(commentary.value.getOrNull(currentIndex)?.title ?: "", characters)

    /** Adds the next character of [title] to the answer and marks the first unused card showing it. */
    protected fun addNextChar(title: String, characters: List<String>) {
        if (_selectedAnswers.value.size < title.length) {
            // The next letter is taken at the count already chosen, e.g. title 火影 with answers [火]
            // takes 影.
            val char = title[_selectedAnswers.value.size].toString()
            // The first matching card not yet used is marked. If none matches, the character is
            // still added with no card marked.
            val indexInCharacters = characters.indices.firstOrNull { characters[it] == char && it !in _selectedIndices.value } ?: -1
            if (indexInCharacters != -1) {
                _selectedIndices.let { indices ->
                    val newIndices = indices.value.toMutableSet()
                    newIndices.add(indexInCharacters)
                    _selectedIndices.value = newIndices
                }
            }
            _selectedAnswers.value = _selectedAnswers.value + char
        }
    }

    fun getAnswerData() {
        // Runs the request on the IO dispatcher; any failure other than cancellation is printed
        // and swallowed, so the flow ends without emitting and commentary keeps its previous
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            flow { emit(appNetwork.commentary()) }
                .catch { e: Throwable ->
                    if (e is kotlinx.coroutines.CancellationException) {
                        // Rethrown so cancelling viewModelScope still stops the coroutine.
                        throw e
                    }
                    e.printStackTrace()
                }.map {
                    try {
                        // Drops items whose title contains the marker string and shuffles the
                        // rest, so each load gives a new order; a null response stays null here
                        // and becomes an empty list when collected.
                        it?.filter { article ->
                            !article.title.contains("<~_~>")
                        }?.shuffled() // 乱序
                    } catch (e: Exception) {
                        e.printStackTrace()
                        listOf()
                    }
                }
                .collect { list ->
                    _commentary.value = list?.toList() ?: listOf()
                }

        }
    }
}
