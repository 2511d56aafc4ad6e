/*
 * Shows the commentary screen: a top bar over a scrolling list of image cards, each with its title
 * on a translucent strip. CommentaryPage starts the load through the view model, collects its
 * commentary list as state, and draws one CommentaryItem per entry. A tap on a card passes that
 * entry to onDetailClick, and the caller decides where to go.
 */
package com.example.module_zqc_anime_commentary.home.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.module_zqc_anime_commentary.entity.Commentary
import com.example.module_zqc_anime_commentary.home.vm.CommentaryViewModel
import com.example.module_zqc_anime_commentary.ui_utils.AnimeAsyncImage
import com.example.module_zqc_anime_commentary.ui_utils.AnimeTopBar

/**
 * 解说页面
 * @param commentaryViewModel 番剧解说VM
 * @param onBackClick 返回处理
 * @param onDetailClick 点击详情处理
 */
@Composable
fun CommentaryPage(
    commentaryViewModel: CommentaryViewModel,
    onBackClick: () -> Unit,
    onDetailClick: (Commentary) -> Unit,
) {
    // Read once here and passed down to every item, because AnimeAsyncImage takes the context as a
    // parameter.
    val context = LocalContext.current

    // The Unit key makes the load run once when the page enters composition. It does not run again
    // on recomposition, only if the page leaves and comes back.
    LaunchedEffect(Unit) {
        commentaryViewModel.getCommentaryData()
    }

    // Collection pauses while the lifecycle is below STARTED. Each new list it emits recomposes
    // the LazyColumn, and an empty list shows only the top bar.
    val commentary by commentaryViewModel.commentaryResponse.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            AnimeTopBar("解说", titleColor = Color.Black, onBackClick = onBackClick)
        },
        containerColor = Color.White,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
        ) {
            // Items are grouped by their img value as content type, so entries with the same image
            // URL can reuse each other's item layout.
            itemsIndexed(
                items = commentary,
                contentType = { _, item ->
                    item.img
                }
            ) { _, item ->
                CommentaryItem(
                    context = context,
                    commentary = item,
                    onDetailClick = { onDetailClick(item) }
                )
            }
        }
    }
}

/**
 * 解说item
 * @param context 上下文对象
 * @param commentary 解说数据实体类
 * @param onDetailClick 点击详情处理
 */
@Composable
private fun CommentaryItem(
    context: Context,
    commentary: Commentary,
    onDetailClick: () -> Unit,
) {
    // Each card has a fixed height of 190dp. The remembered interaction source with a null
    // indication turns off the ripple, so the whole card takes the tap silently.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(190.dp)
            .clickable(
                remember {
                    //去掉点击水波纹 隐藏ripple效果
                    MutableInteractionSource()
                },
                indication = null,
                onClick = onDetailClick
            )
    ) {
        // The image fills the box and is clipped to 10dp corners, which sets the outline of the
        // card.
        AnimeAsyncImage(
            context = context,
            imageUrl = commentary.img,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp))
        )
        // Only the bottom corners are rounded, so this 50dp strip lines up with the clipped image
        // beneath it. It uses onBackground at half alpha to keep the white title readable.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .align(Alignment.BottomCenter),
            shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
        ) {
            Text(
                modifier = Modifier.padding(start = 10.dp, top = 5.dp),
                fontSize = 16.sp,
                text = commentary.title,
                color = Color.White
            )
        }
    }
}

/**
 * 预览解说界面
 */
@Preview
@Composable
fun CommentaryPagePreview() {
    // The preview has no view model, so it renders only the top bar.
    AnimeTopBar("解说", onBackClick = {})
}
