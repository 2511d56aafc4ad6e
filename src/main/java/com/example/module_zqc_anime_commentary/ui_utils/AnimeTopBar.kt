/*
 * Provides the module's shared top bars and a page-dot indicator. AnimeTopBar centres a title over
 * a chosen background and shows a back arrow whose tint follows the title colour unless told
 * otherwise. AnimeNoNavIconTopBar shows the title alone on white. HorizontalPagerIndicator draws
 * pageCount dots and darkens the one for the pager's current page.
 */
package com.example.module_zqc_anime_commentary.ui_utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A top bar with a title and a back arrow that calls [onBackClick]. */
@Composable
fun AnimeTopBar(
    title: String,
    titleColor: Color = Color.Black,
    navigationIconColor: Color = titleColor,
    containerColor: Color = Color.White,
    onBackClick: () -> Unit = {}
) {
    CenterAlignedTopAppBar(
        title = { Text(title, color = titleColor) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The content description is what accessibility services read out for the arrow.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = navigationIconColor)
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = containerColor)
    )
}

/** A top bar with only a title. */
@Composable
fun AnimeNoNavIconTopBar(title: String) {
    // With no navigationIcon, nothing sits left of the centred title.
    CenterAlignedTopAppBar(
        title = { Text(title) },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.White)
    )
}

/** One dot per page, the current page's dark. */
@Composable
fun HorizontalPagerIndicator(pagerState: PagerState, pageCount: Int, modifier: Modifier = Modifier) {
    // The dot count comes from pageCount, not from pagerState. If the two differ, the dots do not
    // match the pages, and a current page at or past pageCount darkens no dot.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        repeat(pageCount) { page ->
            Box(
                Modifier.size(8.dp).background(
                    if (page == pagerState.currentPage) Color.DarkGray else Color.LightGray,
                    CircleShape
                )
            )
        }
    }
}
