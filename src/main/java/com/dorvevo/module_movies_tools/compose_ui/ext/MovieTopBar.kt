/*
 * Provides Material 3 top bars and a tab row for the movie screens. Two composables wrap
 * CenterAlignedTopAppBar with a single-line title and a caller-chosen container color; one adds a
 * back-arrow button that calls the caller's lambda, the other has no navigation icon.
 * CustomTabLayout shares a caller-owned MutableIntState with its tabs: a click writes the tapped
 * index, and the indicator and the title styling read it back on recomposition. The preview stacks
 * both bars.
 */
package com.dorvevo.module_movies_tools.compose_ui.ext

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevo.module_movies_tools.R

/**
 * Shows a top bar with a back button; the title stays on one line and ends in an ellipsis when too
 * long. iconTint defaults to LocalContentColor as read where the bar is called.
 */
@Composable
fun MovieTopBar(
    title: String,
    modifier: Modifier = Modifier,
    titleColor: Color = Color.Black,
    iconTint: Color = LocalContentColor.current,
    containerColor: Color = Color.White,
    insets: WindowInsets = TopAppBarDefaults.windowInsets,
    onBackClick: () -> Unit
) {
    // Only the container color is overridden; every other bar color comes from Material's
    // center-aligned defaults.
    CenterAlignedTopAppBar(
        title = {
            Text(text = title, color = titleColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The rounded back arrow takes iconTint; with a null content description the
                // button has no spoken label.
                Icon(
                    imageVector = Icons.Rounded.ArrowBack,
                    contentDescription = null,
                    tint = iconTint
                )
            }
        },
        windowInsets = insets,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = containerColor
        )
    )
}

/**
 * Shows a top bar with no navigation icon; the title is capped at one line but has no ellipsis, so
 * overflowing text is clipped instead, which is Text's default overflow.
 */
@Composable
fun MovieNoNavIconTopBar(
    title: String,
    modifier: Modifier = Modifier,
    titleColor: Color = Color.Black,
    containerColor: Color = Color.White,
    insets: WindowInsets = TopAppBarDefaults.windowInsets,
) {
    // With the default TopAppBarDefaults.windowInsets the bar pads itself under the system bars
    // unless the caller passes other insets.
    CenterAlignedTopAppBar(
        title = {
            Text(text = title, color = titleColor, maxLines = 1)
        },
        modifier = modifier,
        windowInsets = insets,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = containerColor
        )
    )
}

/**
 * 自定义顶部图片Tab
 */
@Composable
fun CustomTabLayout(
    tabs: List<String>,
    selectedTabIndex: MutableIntState,
    context: Context,
    containerColor: Color,
    modifier: Modifier = Modifier
) {
    // 加载图片资源
    // 本地加载图片资源，确保资源文件位于 res/drawable
    val imageBitmap = BitmapFactory.decodeResource(
        context.resources, R.drawable.movies_tools_movie_img12
    )
    // tabHeight fixes the row's height and also sets the indicator's top padding, tabHeight minus
    // tabIndicatorHeight, so 48 - 5 = 43dp, which pushes the image toward the row's bottom edge.
    val tabHeight = 48.dp
    val tabIndicatorHeight = 5.dp
    // The indicator centers the image under the selected tab, reading the bitmap's pixel width
    // as dp at the current density. For a tab at left 15dp, 80dp wide, and a 60px bitmap at
    // density 2: 15 + (80 - 30) / 2 = 40dp. selectedTabIndex must lie within tabs, or the
    // tabPositions lookup throws; an empty tabs list always fails there.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex.intValue,
        modifier = modifier.height(tabHeight),
        containerColor = containerColor,
        edgePadding = 15.dp,
        indicator = { tabPositions ->
            val tabPosition = tabPositions[selectedTabIndex.intValue]
            val imageOffset =
                tabPosition.left + (tabPosition.width - with(LocalDensity.current) { imageBitmap.width.toDp() }) / 2
            // 使用 Canvas 自定义 Tab 指示器
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(tabIndicatorHeight)
                    .padding(top = tabHeight - tabIndicatorHeight)
            ) {
                // The bitmap is drawn at its own pixel size. Only its x position moves, using
                // imageOffset converted back to pixels; for example 40dp at density 2 gives x =
                // 80px, with y fixed at 0 in the canvas.
                drawImage(
                    image = imageBitmap.asImageBitmap(),
                    topLeft = Offset(imageOffset.toPx(), 0f)
                )
            }
        },
        tabs = {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = index == selectedTabIndex.intValue,
                    onClick = { selectedTabIndex.intValue = index },
                    text = {
                        Text(
                            text = title,
                            color = if (index == selectedTabIndex.intValue) Color.Black else Color.Gray,
                            fontSize = if (index == selectedTabIndex.intValue) 20.sp else 18.sp,
                            modifier = Modifier.padding(vertical = 8.dp)
                        )
                    },
                    selectedContentColor = Color.Transparent,
                    unselectedContentColor = Color.Transparent
                )
            }
        }
    )

}

/**
 * Previews the two top bars only. CustomTabLayout is left out because it needs a Context and a
 * MutableIntState.
 */
@Composable
@Preview
fun MovieTopBarPreview() {
    // Stacks the bars top to bottom, aligned to the start edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty lambda makes the back button do nothing in the preview.
        MovieTopBar(title = "标题栏", onBackClick = {})
        // Shows the no-icon variant under the first bar so the two title layouts can be compared.
        MovieNoNavIconTopBar(title = "没有返回按钮的标题栏")
    }
}
