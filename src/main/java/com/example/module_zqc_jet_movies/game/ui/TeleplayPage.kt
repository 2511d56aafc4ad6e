/*
 * Runs a picture-guessing quiz screen: a picture from the view model's list, a row of answer
 * slots, a 15-cell character grid and two bottom buttons. The view model holds the chosen
 * characters and their grid positions as flows, which the page collects as state. A LaunchedEffect
 * joins the chosen characters and compares them with the current item's title once every slot is
 * filled. A match moves a remembered index forward, or opens the completion dialog on the last
 * item, and a mismatch shows a toast. Grid taps, removing the last slot and the ad-rewarded hint
 * all change the selection only through the view model.
 */
package com.example.module_zqc_jet_movies.game.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.module_zqc_jet_movies.R
import com.example.module_zqc_jet_movies.compose_ui.ext.AnswerDialog
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieAsyncImage
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieTopBar
import com.dorvevo.module_movies_tools.compose_ui.ext.noRippleClickable
import com.example.module_zqc_jet_movies.entity.Teleplay
import com.example.module_zqc_jet_movies.game.vm.TeleplayViewModel
import com.example.module_zqc_anime_commentary.utils.AnimeUtil as MovieUtil
import com.example.module_zqc_anime_commentary.utils.ToastUtils
import com.torvato.lib_base.utils.AdUtils

@Composable
fun TeleplayPage(
    teleplayViewModel: TeleplayViewModel,
    title: String,
    index: Int,
    onBackClick: () -> Unit,
) {
    // The context is passed down to image loading, toasts and the rewarded-ad call, which casts it
    // to Activity.
    val context = LocalContext.current
    // 是否显示提示弹窗
    val openDialog = remember { mutableStateOf(false) }
    // 电视剧大图集合
    val teleplayDetail = teleplayViewModel.teleplayDetail.collectAsStateWithLifecycle()
    // 集合数量
    val size = teleplayDetail.value.size
    // 当前题目索引
    val currentIndex = remember { mutableIntStateOf(index) }
    // 已经选择的字符
    val selectedAnswers = teleplayViewModel.selectedAnswers.collectAsStateWithLifecycle()
    // 已经选择的字符的索引 (在字典中的位置)
    val selectedIndices = teleplayViewModel.selectedIndices.collectAsStateWithLifecycle()
    // 当前正确的标题
    val targetAnswer = teleplayDetail.value[currentIndex.intValue].title
    // 全部选择完成
    val selectionComplete = teleplayViewModel.isSelectionComplete(targetAnswer.length)
    // 15宫格字典
    val charactersList = remember(targetAnswer) {
        // Keyed on targetAnswer, so the 15-entry list is rebuilt only when the question changes.
        // Every other recomposition gets the same list, which keeps grid positions in line with
        // selectedIndices.
        derivedStateOf {
            MovieUtil.generateCharacterList(targetAnswer, 15)
        }
    }

    // 判断是否回答正确
    LaunchedEffect(selectedAnswers.value) {
        // The effect restarts on every change to the selection, but it only compares once the
        // count reaches the title length. For a 4-character title it checks after the 4th pick. An
        // empty selection, as after a reset, is ignored.
        if (selectedAnswers.value.isNotEmpty() && selectedAnswers.value.size == targetAnswer.length) {
            val userAnswer = selectedAnswers.value.joinToString("")
            if (userAnswer == targetAnswer) {
                // Current state objects are handed over so onNext can move the index or open the
                // dialog directly.
                onNext(size, teleplayViewModel, title, openDialog, currentIndex)
            } else {
                // The wrong selection is kept, and the player clears it slot by slot from the
                // answer row.
                ToastUtils.showShortToast(context, "回答错误，再试一次")
            }
        }
    }

    // The transparent container lets the background image drawn inside the content show through.
    Scaffold(
        topBar = {
            MovieTopBar(
                title = "看图猜$title",
                containerColor = Color(0xFFF6FFCF),
                onBackClick = {
                    onBackClick.invoke()
                }
            )
        },
        containerColor = Color.Transparent
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first in the Box, so it sits beneath the column of quiz content.
            Image(
                painter = painterResource(R.mipmap.module_zqc_movie_img8),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // 完成弹窗
                AnswerDialog(openDialog.value, {
                    // The dialog only appears while the value is true, so toggling here closes it.
                    openDialog.value = !openDialog.value
                }, onBackClick)

                // 显示图片
                if (teleplayDetail.value.isNotEmpty()) {
                    // Shows the picture for the question at currentIndex.
                    AnsweringImage(context, teleplayDetail.value[currentIndex.intValue].img)
                }
                // 显示答案
                AnsweringArea(
                    selectedAnswers = selectedAnswers.value,
                    targetLength = targetAnswer.length
                ) {
                    // Only the last filled slot triggers this, so characters come off in reverse
                    // order of choice.
                    teleplayViewModel.removeLastAnswer()
                }

                // 15宫格
                GameGrid(
                    list = charactersList.value,
                    selectedIndices = selectedIndices.value,
                    selectionComplete = selectionComplete,
                    onCardClick = { index, char ->
                        if (!selectionComplete) {
                            // Grid cells already turn off their click when selection is complete;
                            // this check blocks the callback too.
                            teleplayViewModel.onCardClicked(index, char, targetAnswer.length)
                        }
                    }
                )

                // 底部按钮
                ButtonContent(
                    onPrevious = {
                        onPrevious(teleplayViewModel, onBackClick)
                    },
                    onShowNextChar = {
                        onShowNextChar(context, teleplayViewModel, teleplayDetail, currentIndex, charactersList)
                    }
                )
            }
        }

    }
}

/**
 * 返回上一页
 */
private fun onPrevious(
    model: TeleplayViewModel,
    onBack: () -> Unit
) {
    // 清空已选择的答案和索引
    model.resetSelectedData()
    // 返回上一页
    onBack()
}

/**
 * 回答正确，进入下一题
 */
private fun onNext(
    size: Int,
    model: TeleplayViewModel,
    title: String,
    openDialog: MutableState<Boolean>,
    currentIndex: MutableIntState
) {
    // With size 10, index 3 becomes 4 and is saved under this title; at index 9 (size - 1) the
    // dialog opens instead.
    if (currentIndex.intValue < size - 1) {
        // 切换到下一道题目
        // 清空已选择的答案和索引
        model.resetSelectedData()
        // The selection is reset before the increment, so the new question starts with empty slots
        // and the effect sees an empty list.
        currentIndex.intValue++
        // 设置阅读到第几题
        model.setQuestionNumber(title, currentIndex.intValue)
    } else if (currentIndex.intValue == size - 1) {
        // 显示完成弹窗
        openDialog.value = true
    }
}

/**
 * 显示剩余一个字符
 */
private fun onShowNextChar(
    context: Context,
    model: TeleplayViewModel,
    teleplayDetail: State<List<Teleplay>>,
    currentIndex: MutableIntState,
    charactersList: State<List<String>>
) {
    // 播放广告，显示剩余一个
    AdUtils.loadCountRewardVideoAd(context as Activity) {
        // Runs only in the reward callback, reading the list, index and character grid as they
        // stand at that moment. The context must be an Activity for the cast above to succeed.
        model.addTeleplayCharAndMarkIndex(
            teleplayDetail = teleplayDetail.value,
            currentIndex = currentIndex.intValue,
            charactersList = charactersList.value
        )
    }
}

/***
 * 显示图片
 */
@Composable
private fun AnsweringImage(context: Context, url: String) {
    // A white rounded frame of fixed 255dp height with a 20dp margin on each side.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(255.dp)
            .padding(horizontal = 20.dp),
        shape = RoundedCornerShape(10.dp),
        color = Color.White
    ) {
        // The 10dp padding leaves a white border around the picture, and FillBounds stretches it
        // to the frame without keeping its aspect ratio.
        MovieAsyncImage(
            context = context,
            imageUrl = url, modifier = Modifier
                .fillMaxSize()
                .padding(10.dp)
                .clip(RoundedCornerShape(4.dp)), scale = ContentScale.FillBounds
        )
    }
}

/**
 * 显示答案
 */
@Composable
private fun AnsweringArea(
    selectedAnswers: List<String>,
    targetLength: Int,
    onRemove: () -> Unit
) {
    // Pads the selection with empty strings up to the title length, so unfilled slots still show.
    // A 4-character target with 1 pick gives ["A", "", "", ""]. maxOf keeps the pad count from
    // going negative if the selection is longer than the target.
    val correctAnswersList = selectedAnswers + List(maxOf(targetLength - selectedAnswers.size, 0)) { "" }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 30.dp, end = 15.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        correctAnswersList.forEachIndexed { index, char ->
            val isLastChar = index == selectedAnswers.size - 1 && char.isNotEmpty()
            // Only the slot at the last chosen position is clickable, and only if it holds a
            // character. With 2 picks, index 1 is removable. With none, the position is -1, so no
            // slot matches.
            Card(
                modifier = Modifier
                    .size(55.dp)
                    .clip(CardDefaults.shape)
                    .then(
                        if (isLastChar) {
                            Modifier.clickable(onClick = onRemove)
                        } else {
                            Modifier
                        }
                    ),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                )
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = char,
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * 15宫格
 */
@Composable
private fun GameGrid(
    list: List<String>,
    selectedIndices: Set<Int>,
    selectionComplete: Boolean,
    onCardClick: (Int, String) -> Unit
) {
    // Five fixed columns, so the 15 characters lay out as 3 rows of 5.
    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        items(
            count = list.size
        ) { index ->
            val char = list[index]
            // Selection is tracked by grid position, not by character, so two cells with the same
            // character are marked separately.
            val isSelected = selectedIndices.contains(index)

            Card(
                modifier = Modifier
                    .size(55.dp)
                    .clip(CardDefaults.shape)
                    .then(
                        if (!isSelected && !selectionComplete) {
                            // A cell takes taps only while it is unselected and slots remain open,
                            // and it passes its position and character to the view model.
                            Modifier.clickable {
                                onCardClick(index, char)
                            }
                        } else {
                            Modifier
                        }
                    ),
                colors = CardDefaults.cardColors(
                    containerColor = if (isSelected) {
                        // Chosen cells use the full colour, and open cells use the same colour at
                        // half alpha.
                        MaterialTheme.colorScheme.onBackground
                    } else {
                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                    }
                )
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = char,
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * 底部按钮
 */
@Composable
private fun ButtonContent(
    onPrevious: () -> Unit,
    onShowNextChar: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Bottom
    ) {
        // Back button: goes through onPrevious, which clears the selection before leaving the
        // page.
        Image(
            painter = painterResource(R.mipmap.module_zqc_movie_img19),
            contentDescription = null,
            modifier = Modifier.noRippleClickable {
                onPrevious()
            }
        )

        // Hint button: starts the rewarded ad, whose callback adds one character to the answer.
        Image(
            painter = painterResource(R.mipmap.module_zqc_movie_img9),
            contentDescription = null,
            modifier = Modifier.noRippleClickable {
                onShowNextChar()
            }
        )
    }
}
