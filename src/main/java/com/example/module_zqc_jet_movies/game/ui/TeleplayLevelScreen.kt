/*
 * Shows the teleplay entries from TeleplayViewModel as numbered level tiles on pages of 15. The
 * entries load once on entry, and reload through the same loader. LcePage wraps the data and runs
 * its content lambda with the loaded list. That content keeps the current page in remembered state
 * and computes the slice range for the page. PagedLazyVerticalGrid unlocks tiles up to the view
 * model's questionNumber and sends the full list plus the tapped absolute index to onAnswerClick.
 * The bottom arrows change the page within 0..totalPages-1.
 */
package com.example.module_zqc_jet_movies.game.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.example.module_zqc_jet_movies.R
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieTopBar
import com.dorvevo.module_movies_tools.compose_ui.ext.noRippleClickable
import com.dorvevo.module_movies_tools.compose_ui.lce.LcePage
import com.example.module_zqc_jet_movies.entity.Teleplay
import com.example.module_zqc_jet_movies.game.vm.TeleplayViewModel

import kotlin.math.min

@Composable
fun TeleplayLevelScreen(
    teleplayViewModel: TeleplayViewModel,
    title: String,
    onBackClick: () -> Unit,
    onAnswerClick: (List<Teleplay>, Int) -> Unit
) {
    // Keying on Unit runs the load once when the screen enters composition, not again on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        teleplayViewModel.getTeleplayData()
    }
    // Collecting with lifecycle stops updates while the screen is below the started state, so
    // LcePage reacts only while visible.
    val teleplayData by teleplayViewModel.teleplay.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            // 顶部导航栏
            MovieTopBar(
                title = "看图猜$title",
                titleColor = Color(0xFFF6FFCF),
                onBackClick = {
                    onBackClick()
                }
            )
        },
        containerColor = Color.Transparent
    ) { contentPadding ->
        // lce页面封装数据各种状态
        LcePage(
            teleplayData,
            onReload = {
                teleplayViewModel.getTeleplayData()
            }
        ) {
            //拿到获取的数据
            val size = it.size
            // questionNumber is the highest absolute index treated as unlocked; every tile at or
            // below it becomes clickable.
            val questionNumber by teleplayViewModel.questionNumber.collectAsStateWithLifecycle()

            // 当前页码，从 0 开始
            val currentPage = remember { mutableIntStateOf(0) }

            // 每页显示的关卡数
            val pageSize = 15

            // 计算总页数
            val totalPages = (size + pageSize - 1) / pageSize // 向上取整

            // 计算当前页要显示的关卡范围
            val startIndex = currentPage.intValue * pageSize
            // min trims the last page, e.g. 40 entries give totalPages (40+14)/15 = 3, and page 2
            // gets start 30 and end min(45, 40) = 40, so 10 tiles.
            val endIndex = min(startIndex + pageSize, size)

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.module_zqc_movie_img8),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // 关卡
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // The grid takes four fifths of the column height and the arrow row the
                    // remaining fifth, through the 4f and 1f weights.
                    PagedLazyVerticalGrid(
                        modifier = Modifier.weight(4f),
                        startIndex = startIndex,
                        endIndex = endIndex,
                        pageSize = pageSize,
                        currentIndex = questionNumber,
                        onAnswerClick = { index ->
                            onAnswerClick(it, index)
                        }
                    )
                    // 底部row
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // 上一页
                        Image(
                            painter = painterResource(id = R.mipmap.module_zqc_movie_img6),
                            contentDescription = null,
                            modifier = Modifier.noRippleClickable {
                                // The page changes through the shared MutableIntState, so the new
                                // page range is computed in the next recomposition.
                                goToPreviousPage(currentPage)
                            }
                        )
                        // 当前页码
                        Text("${currentPage.intValue + 1} / $totalPages")

                        // 下一页
                        Image(
                            painter = painterResource(id = R.mipmap.module_zqc_movie_img7),
                            contentDescription = null,
                            modifier = Modifier.noRippleClickable {
                                // totalPages is passed in because the page bound depends on the
                                // current list size.
                                goToNextPage(totalPages, currentPage)
                            }
                        )
                    }
                }
            }
        }
    }
}

// 切换到下一页
private fun goToNextPage(totalPages: Int, currentPage: MutableIntState) {
    // The bound keeps the page at or below the last page; with an empty list totalPages is 0, the
    // test fails and the page stays 0.
    if (currentPage.intValue < totalPages - 1) {
        currentPage.intValue++
    }
}

// 切换到上一页
private fun goToPreviousPage(currentPage: MutableIntState) {
    // Stops at the first page, so the index never goes negative and startIndex stays at or above
    // zero.
    if (currentPage.intValue > 0) {
        currentPage.intValue--
    }
}

/**
 * Lays out one page in three fixed columns. The pageSize minus item-count spacers fill the unused
 * cells, so a short last page keeps the full-page grid.
 */
@Composable
private fun PagedLazyVerticalGrid(
    modifier: Modifier = Modifier,
    startIndex: Int,
    endIndex: Int,
    pageSize: Int,
    currentIndex: Int,
    onAnswerClick: (Int) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 30.dp, top = 30.dp, end = 30.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // 显示当前页的关卡
        items((startIndex until endIndex).count()) { index ->
            if (index + startIndex <= currentIndex) {
                // Local grid index plus startIndex gives the absolute entry, e.g. on page 1 (start
                // 15) local 2 shows label 18 and reports index 17 to the caller.
                AnsweredItem(index = index + startIndex + 1, onAnswerClick = { onAnswerClick(index + startIndex) })
            } else {
                // Entries above currentIndex show only the locked image and take no clicks.
                NotAnsweredItem()
            }
        }
        // 填充剩余的位置
        items(pageSize - (startIndex until endIndex).count()) {
            // For 40 entries the last page adds 15 - 10 = 5 empty spacers; full pages add none.
            Spacer(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Stacks the 1-based level number on the tile image, and the whole box takes the tap without a
 * ripple.
 */
@Composable
private fun AnsweredItem(index: Int, onAnswerClick: () -> Unit) {
    Box(
        modifier = Modifier
            .noRippleClickable {
                onAnswerClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.mipmap.module_zqc_movie_img4),
            contentDescription = null
        )

        Text(
            text = "$index",
            color = Color.White,
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Has no click handler, so locked levels cannot be opened from the grid.
 */
@Composable
private fun NotAnsweredItem() {
    Image(
        painter = painterResource(id = R.mipmap.module_zqc_movie_img5),
        contentDescription = null
    )
}
