/*
 * Shows a video detail screen with an embedded player at the top, the current title below it, and
 * a two-row, sideways-scrolling grid of recommended videos. The page asks the view model once to
 * load recommendations for initialType, then observes its animeVideo flow and hands the list to
 * the grid. The playing url and title live as remembered state in VideoDetailPage. A tap on a grid
 * item rewrites both values, which recomposes PlayerContent so its update block sets up and starts
 * the new video. initialUrl and initialTitle only seed that state; they are not sent to the view
 * model.
 */
package com.example.module_zqc_anime_commentary.video.ui

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cn.jzvd.JzvdStd
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.entity.Video
import com.example.module_zqc_anime_commentary.ui_utils.AnimeAsyncImage
import com.example.module_zqc_anime_commentary.ui_utils.AnimeTopBar
import com.example.module_zqc_anime_commentary.ui_utils.noRippleClickable
import com.example.module_zqc_anime_commentary.video.vm.VideoDetailModel

/**
 * 动漫视频详情：使用 jiaoZi播放器 JzvdStd 播放，
 * 并在下方展示"猜你喜欢"的推荐视频列表。
 */
@Composable
fun VideoDetailPage(
    videoDetailModel: VideoDetailModel,
    initialUrl: String,
    initialTitle: String,
    initialType: Int,
    onBackClick: () -> Unit
) {
    // Keyed on Unit, so the load runs once when the page enters composition. Later recompositions,
    // or a different initialType passed in afterwards, do not reload the list.
    LaunchedEffect(Unit) {
        videoDetailModel.getAnimeVideo(initialType)
    }
    val context = LocalContext.current
    // 当前正在播放的视频地址和标题，点击推荐项时会更新
    var url by remember { mutableStateOf(initialUrl) }
    var title by remember { mutableStateOf(initialTitle) }
    // Collected with lifecycle awareness, so new lists reach the grid only while the lifecycle is
    // at least STARTED. Until the first load arrives, the grid shows the flow's current value.
    val videos by videoDetailModel.animeVideo.collectAsStateWithLifecycle()
    Scaffold(topBar = {
        AnimeTopBar("视频详情", titleColor = Color.Black) { onBackClick() }
    }, containerColor = Color.White, content = {
        Column(modifier = Modifier.fillMaxSize().padding(it)) {
            PlayerContent(context, url, title)
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 20.dp),
                fontSize = 16.sp,
            )
            Spacer(modifier = Modifier.height(50.dp))
            Text(
                text = "猜你喜欢",
                modifier = Modifier.padding(start = 20.dp),
                fontSize = 16.sp,
            )
            // The callback replaces url and title together from the tapped item, so the player and
            // the title text switch at the same time. The recommendation list stays as it was
            // loaded.
            GuessWhatYouLike(context, videos) { value ->
                url = value.video
                title = value.title
            }
        }
    })
}

/**
 * 嵌入式视频播放器容器，宽度沾满，高度固定 240dp，
 * 内部用 AndroidView 包装 jiaoZi播放器。
 */
@Composable
private fun PlayerContent(context: Context, url: String, title: String) {
    // The box fixes the player area at full width and 240dp high. The player view fills it through
    // MATCH_PARENT layout params.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(240.dp), contentAlignment = Alignment.TopStart) {
        // The factory builds the player view once, and the view is kept across recompositions.
        // Only the update block runs again: first right after creation, then whenever url or title
        // change, so playback starts as soon as the page opens.
        AndroidView(factory = {
            JzvdStd(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }, modifier = Modifier.align(Alignment.Center), update = { player ->
            // URL 或标题变化时会触发 update，把新视频挂到播放器并自动开始播放
            player.setUp(
                url, title
            )
            JzvdStd.setVideoImageDisplayType(0)
            player.startVideo()
        })
    }
}

/**
 * "猜你喜欢"双行横向网格列表，点击推荐项把视频交给外层，切换播放视频。
 */
@Composable
private fun GuessWhatYouLike(context: Context, list: List<Video>, onDetailClick: (Video) -> Unit) {
    // With two fixed rows, the grid fills each column top to bottom before moving right. For
    // example, five items form columns of 2, 2 and 1, and the grid scrolls sideways.
    LazyHorizontalGrid(
        rows = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        content = {
            items(list, contentType = { value -> value }) {
                FavoriteItem(context, it) {
                    onDetailClick(it)
                }
            }
        })
}

@Composable
private fun FavoriteItem(context: Context, video: Video, onDetailClick: () -> Unit) {
    // The item width is fixed at 165dp. The cover fills that width, giving a 165 by 100dp image,
    // and the title is cut to the same width.
    Column(
        modifier = Modifier
            .width(165.dp)
            .wrapContentHeight()
            .noRippleClickable {
                onDetailClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.Center) {
            AnimeAsyncImage(
                context,
                video.cover,
                Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .clip(RoundedCornerShape(10.dp)),
            )
            // 视频封面上居中叠一个图标
            Image(
                painter = painterResource(R.mipmap.module_zqc_anime_img7), contentDescription = null
            )
        }
        Text(
            text = video.title,
            overflow = TextOverflow.Ellipsis, // 标题过长时省略号截断
            maxLines = 1
        )
    }
}

/**
 * The preview renders only the top bar with an empty back action; the full page, which needs a
 * view model, is not previewed.
 */
@Preview
@Composable
fun VideoDetailPagePreview() {
    AnimeTopBar("视频详情") { }
}
