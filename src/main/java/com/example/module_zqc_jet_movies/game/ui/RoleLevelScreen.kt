/*
 * Shows a paged grid of level tiles for a picture-guessing game, driven by RoleViewModel. The
 * screen starts a role load, collects the role list and the unlocked question number as
 * lifecycle-aware state, and passes the list to LcePage, which draws the content once data is
 * present. Page changes are local state, and each page becomes a start/end index range handed to
 * the grid. The grid draws unlocked indices as numbered, clickable tiles and the rest as locked
 * images. A tile click reports the full role list with the absolute index to the caller.
 */
package com.example.module_zqc_jet_movies.game.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.example.module_zqc_jet_movies.entity.Role
import com.example.module_zqc_jet_movies.game.vm.RoleViewModel

import kotlin.math.min

@Composable
fun RoleLevelScreen(
    roleViewModel: RoleViewModel,
    title: String,
    onBackClick: () -> Unit,
    onAnswerClick: (List<Role>,Int) -> Unit
) {
    // Keyed on Unit, so it loads once per entry into composition, not on recomposition. Later
    // reloads go through onReload.
    LaunchedEffect(Unit) {
        roleViewModel.getRoleData()
    }
    val roleData by roleViewModel.roleData.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            MovieTopBar(
                "看图猜$title",
                titleColor = Color(0xFFF6FFCF),
                onBackClick = { onBackClick() }
            )
        },
        containerColor = Color.Transparent
    ) { paddingValues ->
        LcePage(roleData, onReload = { roleViewModel.getRoleData() }) {
            val total=it.size
            val unlocked by roleViewModel.questionNumber.collectAsStateWithLifecycle()
            // Held with remember, not rememberSaveable, so it goes back to the first page whenever
            // this content leaves composition.
            var page by remember { mutableIntStateOf(0) }
            val pageSize = 15
            // Ceiling division: 31 roles with pageSize 15 gives (31 + 14) / 15 = 3 pages, the last
            // holding one role. With no roles pageCount is 0, and both indices below are 0, so the
            // grid shows only empty cells.
            val pageCount = (total + pageSize - 1) / pageSize
            val startIndex = page * pageSize
            // Clamps the last page: on page 2 of 31 roles, startIndex is 30 and endIndex is
            // min(45, 31) = 31.
            val endIndex = min(startIndex + pageSize, total)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.mipmap.module_zqc_movie_img8),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                )
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Weight 4f against the button row's 1f gives the grid four fifths of the
                    // column height.
                    PagedLazyVerticalGrid(
                        Modifier.weight(4f),
                        startIndex,
                        endIndex,
                        pageSize,
                        unlocked ,
                        onAnswerClick=  { index -> onAnswerClick(it, index) }
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.module_zqc_movie_img6),
                            contentDescription = null,
                            modifier = Modifier.noRippleClickable {
                                // Bounds guard that stops the page going below the first.
                                if (page > 0) page--
                            })
                        Text("${page + 1} / $pageCount")
                        Image(
                            painter = painterResource(R.mipmap.module_zqc_movie_img7),
                            contentDescription = null,
                            modifier = Modifier.noRippleClickable {
                                // With pageCount 0 this check is 0 < -1, so no page change
                                // happens.
                                if (page < pageCount - 1) page++
                            })
                    }
                }
            }
        }
    }
}

@Composable
private fun PagedLazyVerticalGrid(
    modifier: Modifier = Modifier,
    start: Int,
    end: Int,
    pageSize: Int,
    unlocked: Int,
    onAnswerClick: (Int) -> Unit
) {
    // Three fixed columns turn the 15 cells of a page into five rows.
    LazyVerticalGrid(
        modifier = modifier.fillMaxWidth(),
        columns = GridCells.Fixed(3),
        contentPadding = PaddingValues(30.dp, 30.dp, 30.dp, 0.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // Equals end - start: 15 on a full page, 1 on the last page of 31 roles.
        val pageItems = (start until end).count()
        items(pageItems) { index ->
            val realIndex = start + index
            // Inclusive compare against a zero-based index, so unlocked = 0 already opens the
            // first tile, and unlocked = 4 opens indices 0 to 4, which is five tiles.
            if (realIndex <= unlocked ) {
                // The label is 1-based and keeps counting across pages, so the second page starts
                // at 16. The click still reports the zero-based realIndex.
                AnsweredItem(realIndex+1) {
                    onAnswerClick(realIndex)
                }
            } else {
                NotAnsweredItem()
            }
        }
        // Fill the rest of the page with empty cells
        items(pageSize - pageItems) {
        }
    }
}

/**
 * Centers the number text over the tile background. The whole box is the click target, with no
 * ripple.
 */
@Composable
private fun AnsweredItem(number: Int, onAnswerClick: () -> Unit) {
    Box(
        modifier = Modifier.noRippleClickable {
            onAnswerClick.invoke()
        },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.mipmap.module_zqc_movie_img4),
            contentDescription = null
        )
        Text(
            number.toString(),
            color = Color.White,
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Locked tile: only an image with no click handler, so tapping it does nothing.
 */
@Composable
private fun NotAnsweredItem() {
    Image(
        painter = painterResource(R.mipmap.module_zqc_movie_img5),
        contentDescription = null
    )
}
