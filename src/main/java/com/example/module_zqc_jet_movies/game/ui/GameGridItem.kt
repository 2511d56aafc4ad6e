/*
 * Draws one 55 dp square card in a guessing game's character grid. The caller owns the selection
 * state: it passes the chosen indices and whether the answer is full, and the card only reports
 * taps through onCardClick, with its index and its text. The card darkens once it is chosen
 * because the caller adds its index to selectedIndices.
 */
package com.example.module_zqc_jet_movies.game.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The card of list[index]: clickable while not chosen and the answer is not full; chosen cards darken. */
@Composable
internal fun gameGridItem(
    index: Int,
    list: List<String>,
    selectedIndices: Set<Int>,
    selectionComplete: Boolean,
    onCardClick: (Int, String) -> Unit
) {
    // Throws IndexOutOfBoundsException when index is outside list, so callers must pass indices of
    // this same list.
    val char = list[index]
    // Looked up by position rather than by text, so two cards showing the same character are
    // tracked separately.
    val isSelected = selectedIndices.contains(index)
    // The click modifier is attached only when the card is unchosen and selectionComplete is
    // false. For example, with {2} chosen, card 2 ignores taps while card 3 still reports (3, its
    // text) until the answer is full.
    Card(
        modifier = Modifier
            .size(55.dp)
            .clip(CardDefaults.shape)
            .then(if (!isSelected && !selectionComplete) Modifier.clickable { onCardClick(index, char) } else Modifier),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) MaterialTheme.colorScheme.onBackground
            else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
        )
    ) {
        // The text is centred in the whole card so it sits in the middle of the 55 dp square.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = char, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
    }
}
