/*
 * Shows the view model's video list as a two-column grid of cards under a "视频" top bar, and hands
 * the tapped video to the caller. On entering composition the page asks the view model to load
 * videos, then collects its `animeVideo` state so the grid recomposes whenever the list changes.
 * `source` decides whether the top bar has a back button.
 */
package com.example.module_zqc_anime_commentary.video.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.entity.Video
import com.example.module_zqc_anime_commentary.ui_utils.AnimeAsyncImage
import com.example.module_zqc_anime_commentary.ui_utils.AnimeNoNavIconTopBar
import com.example.module_zqc_anime_commentary.ui_utils.AnimeTopBar
import com.example.module_zqc_anime_commentary.ui_utils.noRippleClickable
import com.example.module_zqc_anime_commentary.video.vm.VideoMainModel

@Composable
fun VideoPage(
    videoMainViewModel: VideoMainModel,
    source: Int,
    onBackClick: () -> Unit = {},
    onDetailClick: (Video) -> Unit,
) {
    // Keyed on Unit, this load runs once when the page enters composition, not on recompositions;
    // leaving and re-entering composition runs it again.
    LaunchedEffect(Unit) {
        videoMainViewModel.getAnimeVideo()
    }
    // Collection pauses while the lifecycle is below STARTED, and each new list value recomposes
    // the grid.
    val animeVideo by videoMainViewModel.animeVideo.collectAsStateWithLifecycle()
    // Read once here and passed to every card, because `AnimeAsyncImage` takes the context as an
    // argument.
    val context = LocalContext.current
    Scaffold(topBar = {
        // Source 0 shows the top bar without a back button
        if (source == 0) {
            AnimeNoNavIconTopBar(title = "视频",)
        } else {
            // Any source other than 0 (for example 1) gets a back button, which calls
            // `onBackClick`; its default does nothing.
            AnimeTopBar(
                title = "视频",
                onBackClick = { onBackClick() },
            )
        }
    }, containerColor = Color.White) { innerPadding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Cards with equal cover values share a content type for composition reuse. No key is
            // given, so items are tracked by position.
            items(animeVideo, contentType = { video ->
                video.cover
            }) { video ->
                VideoItem(context = context, video = video) {
                    onDetailClick(video)
                }
            }
        }
    }
}

@Composable
private fun VideoItem(context: Context, video: Video, onDetailClick: () -> Unit) {
    // The fixed 125dp height holds the 100dp cover plus about 25dp for the title, so cards in a
    // row line up.
    Column(
        modifier = Modifier
            .height(125.dp)
            .noRippleClickable { onDetailClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            contentAlignment = Alignment.Center
        ) {
            AnimeAsyncImage(
                context,
                video.cover,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .clip(RoundedCornerShape(10.dp))
            )
            // Later children of a Box draw on top, so this mipmap image sits centred over the
            // cover. Its null description hides it from accessibility services.
            Image(painter = painterResource(id = R.mipmap.module_zqc_anime_img7), null)
        }
        // Limited to one ellipsized line so long titles cannot grow the card past its fixed
        // height.
        Text(video.title, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}

/**
 * The preview renders only the top bar, since `VideoPage` needs a real view model.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun VideoPagePreview() {
    AnimeNoNavIconTopBar("视频")
}
