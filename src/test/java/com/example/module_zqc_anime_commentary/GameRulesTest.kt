/*
 * Plain JUnit checks of the game view models' selection rules and of AnimeUtil's card list, with
 * no Android runtime. A card is picked by its index together with its character and the answer
 * length.
 */
package com.example.module_zqc_anime_commentary

import com.example.module_zqc_anime_commentary.game.vm.GameViewModel
import com.example.module_zqc_anime_commentary.utils.AnimeUtil
import com.example.module_zqc_jet_movies.entity.Teleplay
import com.example.module_zqc_jet_movies.game.vm.TeleplayViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GameRulesTest {
    @Test
    fun cardsAreTakenOnceAndOnlyUntilTheAnswerIsFull() {
        val vm = GameViewModel()
        vm.onCardClicked(3, "海", 2)
        // Clicking the same index a second time must not add another 海.
        vm.onCardClicked(3, "海", 2)
        assertEquals(listOf("海"), vm.selectedAnswers.value)
        assertFalse(vm.isSelectionComplete(2))
        vm.onCardClicked(5, "贼", 2)
        // With the answer length of 2 already filled, 王 is ignored.
        vm.onCardClicked(7, "王", 2)
        assertEquals(listOf("海", "贼"), vm.selectedAnswers.value)
        assertEquals(setOf(3, 5), vm.selectedIndices.value)
        assertTrue(vm.isSelectionComplete(2))
    }

    @Test
    fun removingTakesBackTheLastPickAndItsCard() {
        val vm = GameViewModel()
        vm.onCardClicked(3, "海", 3)
        vm.onCardClicked(5, "贼", 3)
        vm.removeLastAnswer()
        assertEquals(listOf("海"), vm.selectedAnswers.value)
        assertEquals(setOf(3), vm.selectedIndices.value)
        vm.removeLastAnswer()
        // Removing from an already empty selection must leave both the picks and the indices empty
        // rather than fail.
        vm.removeLastAnswer()
        assertTrue(vm.selectedAnswers.value.isEmpty() && vm.selectedIndices.value.isEmpty())
    }

    @Test
    fun hintTakesAnUnusedCardOfARepeatedCharacter() {
        val vm = TeleplayViewModel()
        vm.onCardClicked(0, "天", 4)
        // Card 0 is already used, so the hint must take the other 天, at index 2.
        vm.addTeleplayCharAndMarkIndex(listOf(Teleplay("天天向上", "")), 0, listOf("天", "向", "天", "上"))
        assertEquals(listOf("天", "天"), vm.selectedAnswers.value)
        assertEquals(setOf(0, 2), vm.selectedIndices.value)
    }

    @Test
    fun characterListHoldsTheAnswerAmongDecoys() {
        val cards = AnimeUtil.generateCharacterList("海贼王", 15)
        assertEquals(15, cards.size)
        assertTrue(cards.containsAll(listOf("海", "贼", "王")))
        // All 15 cards are distinct.
        assertEquals(15, cards.toSet().size)
        // A requested size of 4 is below the answer's five characters, and the list comes back
        // with 5 cards.
        assertEquals(5, AnimeUtil.generateCharacterList("名侦探柯南", 4).size)
    }
}
