/*
 * A picture-guessing quiz screen. It shows a role's image, collects characters tapped from a grid
 * into answer slots, and moves through the roles when the typed characters spell the current
 * role's personate string. RoleViewModel holds the shared state (roleDetail, selectedAnswers,
 * selectedIndices), while the screen remembers only the question index and the finish-dialog flag.
 * Grid taps go to onCardClicked, and a LaunchedEffect keyed on selectedAnswers checks a full
 * answer and calls onNext. The hint button shows a reward video ad and asks the view model for a
 * character in the ad callback.
 */
package com.example.module_zqc_jet_movies.game.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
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
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieAsyncImage
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieTopBar
import com.example.module_zqc_jet_movies.compose_ui.ext.AnswerDialog
import com.example.module_zqc_jet_movies.entity.Role
import com.example.module_zqc_jet_movies.game.vm.RoleViewModel
import com.example.module_zqc_anime_commentary.utils.AnimeUtil as MovieUtil
import com.example.module_zqc_anime_commentary.utils.ToastUtils
import com.torvato.lib_base.utils.AdUtils

/**
 * 看图猜人
 */
@Composable
fun RolePage(
    roleViewModel: RoleViewModel,
    title: String,
    initialIndex: Int,
    onBackClick: () -> Unit
) {
    // The same context is used for the wrong-answer toast and image loading, and onShowNextChar
    // casts it to Activity for the ad.
    val context = LocalContext.current
    // onNext sets this to true after the last question is answered, and the dialog's dismiss
    // callback flips it back.
    val openDialog = remember { mutableStateOf(false) }
    val roleDetail by roleViewModel.roleDetail.collectAsStateWithLifecycle()//角色详情
    // The count is captured at each composition and passed to onNext as the bound for the last
    // question.
    val size = roleDetail.size
    // remember has no key, so a later change to initialIndex is ignored once the screen has
    // composed. The index then moves only through onNext.
    val currentIndex = remember { mutableIntStateOf(initialIndex) }//当前的题目索引
    val selectedAnswers by roleViewModel.selectedAnswers.collectAsStateWithLifecycle()
    val selectedIndices by roleViewModel.selectedIndices.collectAsStateWithLifecycle()
    // 当前题目信息
    val currentRole = roleDetail[currentIndex.intValue]
    val personate = currentRole.personate
    // The flag is recomputed on every recomposition from the answer length. It stops grid taps
    // once every slot is filled.
    val selectionComplete = roleViewModel.isSelectionComplete(personate.length)// 判断是否完成选择

    // 生成字符列表
    val charactersList by remember(personate) {
        // Because remember is keyed on personate, the grid's characters stay fixed while the
        // player types for one question and are rebuilt only when the question changes.
        derivedStateOf { MovieUtil.generateCharacterList(personate, 15) }
    }

    // 监听答案变化
    LaunchedEffect(selectedAnswers) {
        // The effect restarts on every change to the answer list and judges only when the slot
        // count matches. For example, with personate "ABC", ["A","B","C"] joins to "ABC" and
        // advances, while ["A","C","B"] shows the toast.
        if (selectedAnswers.isNotEmpty() && selectedAnswers.size == personate.length) {
            val concatenatedString = selectedAnswers.joinToString(separator = "")
            // 检查连接后的字符串是否等于目标字符串
            if (concatenatedString == personate) {
                // onNext receives the size and index state from this composition and decides
                // between the next question and the finish dialog.
                onNext(size, roleViewModel, title, openDialog, currentIndex)
            } else {
                ToastUtils.showShortToast(context, "回答错误，再试一次")
            }
        }
    }

    // The container is transparent so the full-screen background image drawn inside the Box stays
    // visible.
    Scaffold(
        topBar = {
            MovieTopBar(
                title = "看图猜$title",
                containerColor = Color(0xFFF6FFCF),
                onBackClick = onBackClick
            )
        },
        containerColor = Color.Transparent
    ) { innerPadding ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // 页面背景
            Image(
                painter = painterResource(id = R.mipmap.module_zqc_movie_img8),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // SpaceBetween spreads the image, answer slots, grid and buttons over the full height.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The third lambda leaves the screen through onBackClick, so finishing the last
                // question ends on the dialog rather than on a new question.
                AnswerDialog(openDialog.value, { openDialog.value = !openDialog.value }) {
                    onBackClick.invoke()
                }

                if (roleDetail.isNotEmpty()) {
                    AnsweringImage(context, roleDetail[currentIndex.intValue].image)
                }
                // The number of slots follows the answer length, and only a tap on the last filled
                // slot removes a character.
                AnsweringArea(selectedAnswers, personate.length) {
                    // 点击删除最后一个
                    roleViewModel.removeLastAnswer()
                }
                // selectionComplete is passed to the grid and also checked here, so taps made
                // after every slot is filled never reach the view model.
                GameGrid(charactersList, selectedIndices, selectionComplete) { index, char ->
                    if (!selectionComplete) {
                        roleViewModel.onCardClicked(index, char, personate.length)
                    }
                }
                // The left button clears the selection and goes back. The right button runs the
                // ad-gated hint.
                ButtonContent(
                    onPrevious = {
                        onPrevious(
                            roleViewModel,
                            onBackClick
                        )
                    }, onShowNextChar = {
                        onShowNextChar(context, roleViewModel, roleDetail, currentIndex, charactersList)
                    })

            }
        }
    }
}


// 业务逻辑处理
private fun onPrevious(model: RoleViewModel, onBackClick: () -> Unit) {
    // This clears the view model's held selection before the screen is left.
    model.resetSelectedData()// 重置下选择器中
    onBackClick.invoke()
}

/**
 * 下一题
 */
private fun onNext(
    size: Int,
    model: RoleViewModel,
    title: String,
    openDialog: MutableState<Boolean>,
    currentIndex: MutableIntState
) {
    // With size 10, index 3 resets the selection, moves to 4 and reports 4 through
    // setQuestionNumber, while index 9 only opens the dialog. With size 0, or an index past the
    // end, neither branch runs.
    if (currentIndex.intValue < size - 1) {
        // The selection is reset before the index changes, so the new question starts with empty
        // slots and no marked grid cells.
        model.resetSelectedData()// 重置下选择器中
        currentIndex.intValue++
        model.setQuestionNumber(title, currentIndex.intValue)
    } else if (currentIndex.intValue == size - 1) {
        openDialog.value = true
    }
}

// 业务逻辑处理
private fun onShowNextChar(
    context: Context,
    model: RoleViewModel,
    roleDetail: List<Role>,
    currentIndex: MutableIntState,
    charactersList: List<String>,
) {
    // This throws if the context is not an Activity. The character is requested only inside the
    // callback given to loadCountRewardVideoAd.
    AdUtils.loadCountRewardVideoAd(context = context as Activity) {
        // The list passed here is the one the grid shows, so any indices the view model records
        // line up with GameGrid's positions.
        model.addRoleCharAndMarkIndex(
            roleList = roleDetail,
            currentIndex = currentIndex.intValue,
            selectKey = charactersList
        )

    }

}

/**
 * A white card with a fixed height of 255dp, inset 20dp from the sides, that holds the role image.
 */
@Composable
private fun AnsweringImage(context: Context, url: String) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(255.dp)
            .padding(horizontal = 20.dp),
        shape = RoundedCornerShape(10.dp),
        color = Color.White
    ) {
        // Fit keeps the whole picture visible inside the 10dp inset, with 4dp rounded corners.
        MovieAsyncImage(
            context = context,
            imageUrl = url,
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp)
                .clip(RoundedCornerShape(4.dp)),
            scale = ContentScale.Fit
        )
    }
}

/**
 * A row of answer slots, one card per character of the target answer, with filled slots showing
 * the selected characters.
 */
@Composable
private fun AnsweringArea(
    selectedAnswers: List<String>,
    targetLength: Int,
    onRemove: () -> Unit
) {
    // Pads the typed answers with empty slots up to the answer length, e.g. selectedAnswers ["A"]
    // and targetLength = 3 give ["A", "", ""]. coerceAtLeast(0) keeps the pad count from going
    // negative when more answers than targetLength are held.
    val displayList = selectedAnswers + MutableList((targetLength - selectedAnswers.size).coerceAtLeast(0)) { "" }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 30.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // One 55dp card is drawn per slot, filled or empty, and SpaceEvenly spreads them across
        // the width.
        repeat(displayList.size) {
            val character = displayList[it]
            Card(
                modifier = Modifier
                    .size(55.dp)
                    .clip(shape = CardDefaults.shape)
                    .then(
                        if (it == selectedAnswers.size - 1 && character.isNotEmpty()) {
                            // Only the last filled slot gets a click handler. For example, with
                            // ["A","B",""] only the slot at index 1 is clickable.
                            Modifier.clickable(onClick = onRemove)
                        } else Modifier
                    ),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = .5f)
                )
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = character,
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

/**
 * A grid of the candidate characters that the player taps to fill the answer slots.
 */
@Composable
private fun GameGrid(
    list: List<String>,
    selectedIndices: Set<Int>,
    selectionComplete: Boolean,
    onCardClick: (Int, String) -> Unit
) {
    // The grid has five fixed columns, so a 15-entry list would lay out as three rows of five.
    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The item value is ignored. gameGridItem reads the entry from list by index and uses
        // selectedIndices to tell which indices are already taken.
        itemsIndexed(list) { index, _ ->
            gameGridItem(index, list, selectedIndices, selectionComplete, onCardClick)
        }
    }

}

/**
 * The bottom row of two image buttons: back on the left and hint on the right.
 */
@Composable
private fun ButtonContent(
    onPrevious: () -> Unit,
    onShowNextChar: () -> Unit
) {
    // 按钮区域
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // This clickable has no indication, so tapping shows no ripple.
        Image(
            painter = painterResource(id = R.mipmap.module_zqc_movie_img19),
            contentDescription = null,
            // 无水波纹点击
            modifier = Modifier.composed {
                // Inside composed, the remembered interaction source belongs to this element's
                // composition.
                then(
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onPrevious() }
                )
            }
        )
        // The hint image is wired the same way as the back image, with no ripple.
        Image(
            painter = painterResource(id = R.mipmap.module_zqc_movie_img9),
            contentDescription = null,
            // 无水波纹点击
            modifier = Modifier.composed {
                then(
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onShowNextChar() }
                )
            }
        )
    }
}
