/*
 * Runs a picture-guessing game: the view model loads a list of questions, the screen shows the
 * current question's image, a row of answer slots and a grid of candidate characters, and the
 * player spells the title by tapping grid cells. Selections live in the view model as the chosen
 * characters and their grid indices, while the question index and the dialog flag are local
 * Compose state. The answer is checked once the slot count reaches the title length. A correct
 * answer opens a dialog whose next action advances the index. Every change of question clears the
 * view model's selections.
 */
package com.example.module_zqc_anime_commentary.game.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.entity.Commentary
import com.example.module_zqc_anime_commentary.game.vm.GameViewModel
import com.example.module_zqc_anime_commentary.theme.backgroundColorsBrush
import com.example.module_zqc_anime_commentary.ui_utils.AnimeAsyncImage
import com.example.module_zqc_anime_commentary.ui_utils.AnimeTopBar
import com.example.module_zqc_anime_commentary.ui_utils.AnswerDialog
import com.example.module_zqc_anime_commentary.ui_utils.noRippleClickable
import com.example.module_zqc_anime_commentary.utils.AnimeUtil
import com.example.module_zqc_anime_commentary.utils.ToastUtils
import com.torvato.lib_base.utils.AdUtils

@Composable
fun GamePage(vm: GameViewModel, onBackClick: () -> Unit) {
    // Keyed on Unit, so the load runs when the page enters composition and not again on
    // recomposition; until the data arrives gameData is empty and the UI below guards against
    // that.
    LaunchedEffect(Unit) {
        vm.getAnswerData()
    }
    val context = LocalContext.current
    val openDialog = remember { mutableStateOf(false) } // answer dialog visibility
    val currentIndex = remember { mutableIntStateOf(0) } // index of the current question
    val gameData by vm.commentary.collectAsStateWithLifecycle() // all questions
    val selectedAnswers by vm.selectedAnswers.collectAsStateWithLifecycle() // chosen characters
    val selectedIndices by vm.selectedIndices.collectAsStateWithLifecycle() // grid indices of the chosen characters
    // Falls back to an empty title when there are no questions or the index is out of range, so
    // the slot row and the answer check see length zero.
    val currentTitle = gameData.getOrNull(currentIndex.intValue)?.title ?: ""
    // Recomputed on each recomposition from the view model and the title length; it gates both the
    // grid clicks and the visibility of grid text.
    val isSelectionComplete = vm.isSelectionComplete(currentTitle.length)

    // candidate characters, rebuilt only when the title changes
    val candidates = remember(currentTitle) {
        // No state is read inside, so the list is built once per title and reused across the
        // recompositions caused by selections, which keeps the grid indices stored in
        // selectedIndices pointing at the same characters.
        derivedStateOf {
            AnimeUtil.generateCharacterList(currentTitle, 15)
        }
    }

    // check the answer once every slot is filled
    LaunchedEffect(selectedAnswers) {
        // The isNotEmpty check stops an empty title, with zero selections, from counting as
        // solved. For example, with title length 4 and picks A, B, C, D, the joined "ABCD" is
        // compared with the title. The effect reruns whenever the selection list changes.
        if (selectedAnswers.isNotEmpty() && selectedAnswers.size == currentTitle.length) {
            if (selectedAnswers.joinToString("") == currentTitle) {
                openDialog.value = true
            } else {
                // On a wrong full answer the slots stay filled; the player clears them one by one
                // from the last slot.
                ToastUtils.showShortToast(context, "\u56de\u7b54\u9519\u8bef\uff0c\u518d\u8bd5\u4e00\u6b21")
            }
        }
    }
    // The transparent container, the transparent top bar and the zero insets let the Column's
    // gradient show through the whole screen.
    Scaffold(
        topBar = {
            AnimeTopBar(
                title = "\u731c\u52a8\u6f2b",
                titleColor = Color.White,
                navigationIconColor = Color.White,
                containerColor = Color.Transparent,
                onBackClick = {
                    onBackClick()
                })
        },
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
    ) {
        // drawWithCache comes before padding(it), so the gradient covers the full Column bounds,
        // including the area behind the top bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .drawWithCache {
                    // Created in the cache block, so the brush is reused across draws until the
                    // size changes.
                    val brush = Brush.verticalGradient(backgroundColorsBrush)
                    onDrawBehind {
                        drawRect(brush)
                    }
                }
                .padding(it),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // answer dialog
            if (gameData.isNotEmpty()) AnswerDialog(
                openDialog.value,
                context,
                currentTitle,
                gameData[currentIndex.intValue].img,
                { openDialog.value = !openDialog.value }, {
                    // On the last question goToNext does nothing, so the dialog stays open until
                    // it is toggled off.
                    goToNext(openDialog, vm, currentIndex, gameData)
                })
            // picture of the current question
            if (gameData.isNotEmpty()) AnswerData(context, gameData[currentIndex.intValue].img)
            Spacer(Modifier.height(20.dp))
            // slots holding the chosen characters
            AnsweringArea(selectedAnswers, currentTitle.length) {
                vm.removeLastAnswer()
            }
            Spacer(Modifier.height(30.dp))
            // candidate characters
            GameGrid(candidates.value, selectedIndices, isSelectionComplete) { index, char ->
                if (!isSelectionComplete) {  // clicks only count while the answer is incomplete
                    // The title length is passed on; the check above is a second gate on top of
                    // GameGrid's own clickable rule.
                    vm.onCardClicked(index, char, currentTitle.length)
                }
            }
            Spacer(Modifier.height(100.dp))
            // previous, hint and next buttons
            ButtonContent({
                // Moving back does not close the dialog; only goToNext hides it.
                goToPrevious(vm, currentIndex)
            }, {
                goToNext(openDialog, vm, currentIndex, gameData)
            }, {
                // The candidate State is passed rather than its value, so the list is read when
                // the ad callback fires.
                showNextChar(context, vm, currentIndex, candidates)
            })
        }
    }
}

private fun goToPrevious(
    model: GameViewModel, currentIndex: MutableIntState
) {
    // Index 0 is a lower bound; at the first question the call changes nothing and keeps the
    // selections.
    if (currentIndex.intValue > 0) {
        currentIndex.intValue--
        model.resetSelectedData()
    }
}

private fun goToNext(
    openDialog: MutableState<Boolean>,
    model: GameViewModel,
    currentIndex: MutableIntState,
    gameData: List<Commentary>
) {
    // With five questions the index can rise to 4 at most; past that the call is a no-op and
    // neither closes the dialog nor resets the selections.
    if (currentIndex.intValue < gameData.size - 1) {
        openDialog.value = false // hide the answer dialog
        currentIndex.intValue++
        model.resetSelectedData()
    }
}

// reveals the next character after a rewarded video ad
private fun showNextChar(
    context: Context, model: GameViewModel, currentIndex: MutableIntState, candidates: State<List<String>>
) {
    // The composition's context must be an Activity, because the cast throws otherwise. The index
    // and candidates are read inside the callback, so they reflect the state when it runs.
    AdUtils.loadCountRewardVideoAd(context as Activity) {
        model.addCharAndMarkIndex(currentIndex.intValue, candidates.value)
    }
}

// picture of the current question
@Composable
private fun AnswerData(context: Context, url: String) {
    // Fixed 210dp height with 20dp side padding; the image sits 10dp inside the white rounded
    // surface.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(210.dp)
            .padding(horizontal = 20.dp),
        shape = RoundedCornerShape(10.dp),
        color = Color.White
    ) {
        AnimeAsyncImage(
            context, url, Modifier
                .fillMaxSize()
                .padding(10.dp)
                .clip(RoundedCornerShape(4.dp))
        )
    }
}

// slots holding the chosen characters
@Composable
private fun AnsweringArea(
    selectedAnswers: List<String>, targetSize: Int, onItemClick: () -> Unit
) {
    // pad with empty slots up to the title length
    val list =
        (selectedAnswers + List((targetSize - selectedAnswers.size).coerceAtLeast(0)) { "" })
    // Taking the title length as the target, two picks A and B with length 4 become A, B, empty,
    // empty, so a slot row always shows one card per title character.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // In that example only index 1 is clickable, so answers can only be removed
        // last-in-first-out. Clip comes before the click modifier so the ripple follows the card
        // shape.
        list.forEachIndexed { index, char ->
            Card(
                Modifier
                    .size(55.dp)
                    .clip(CardDefaults.shape)
                    // only the last filled slot can be clicked to remove it
                    .then(
                        if (index == selectedAnswers.size - 1 && char.isNotEmpty()) Modifier.clickable {
                            onItemClick()
                        } else Modifier
                    ), colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = .5f)
                )
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = char,
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

// grid of candidate characters
@Composable
private fun GameGrid(
    characters: List<String>,
    selectedIndices: Set<Int>,
    isSelectionComplete: Boolean,
    onCardClick: (Int, String) -> Unit
) {
    // Five fixed columns, so cells wrap into rows of five in the order of the candidate list.
    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        itemsIndexed(characters) { index, char ->
            val selected = selectedIndices.contains(index)
            // Selected cards stay in the grid as blank tiles rather than being removed, so the
            // positions and indices of the other cells do not shift.
            Card(
                modifier = Modifier
                    .size(55.dp)
                    // clickable only while unselected, unanswered and not empty
                    .then(
                        if (!selected && !isSelectionComplete && char.isNotEmpty()) {
                            Modifier.clickable { onCardClick(index, char) }
                        } else {
                            Modifier
                        }),
                shape = CardDefaults.shape,
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.tertiary,
                    contentColor = MaterialTheme.colorScheme.onTertiary
                ),
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
                ) {
                    // Text is hidden once a cell is picked or every slot is full, which leaves a
                    // blank card; empty-string cells render blank and are never clickable.
                    if (!(selected || isSelectionComplete)) Text(
                        text = char,
                        color = MaterialTheme.colorScheme.background,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

// previous, hint and next buttons
@Composable
private fun ButtonContent(
    previousQuestion: () -> Unit, next: () -> Unit, showNextChar: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Bottom
    ) {
        // The previous and next buttons share the same size and colours and differ only in their
        // label, icon side and callback.
        FilledTonalButton(
            modifier = Modifier.height(40.dp),
            onClick = { previousQuestion() },
            colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = Color(0xFFFFB800),
                contentColor = Color.White
            )
        ) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "上一题", Modifier.size(20.dp)
            )
            Spacer(Modifier.width(3.dp))
            Text("上一题")
        }
        // hint button
        Image(
            painter = painterResource(R.mipmap.module_zqc_anime_img8),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .noRippleClickable { showNextChar() })
        // This only calls the next callback; whether the question actually advances depends on
        // goToNext's bounds check.
        FilledTonalButton(
            modifier = Modifier.height(40.dp),
            onClick = { next() },
            colors = ButtonDefaults.filledTonalButtonColors(
                containerColor = Color(0xFFFFB800),
                contentColor = Color.White
            )
        ) {
            Text("下一题")
            Spacer(Modifier.width(3.dp))
            Icon(
                Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = "下一题",
                Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Renders just the top bar with a no-op back action; it needs no view model or game data.
 */
@Composable
fun GamePagePreview() {
    AnimeTopBar(
        title = "\u6e38\u620f",
        onBackClick = {})
}
