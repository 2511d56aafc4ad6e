/*
 * Builds the anime module's home screen in Jetpack Compose. AnimeMainPage asks AnimeMainViewModel
 * to load three lists (commentary, anime video and voice actor video), collects them as
 * lifecycle-aware state and lays them out in one LazyColumn. The commentary list drives a
 * HorizontalPager banner that advances on its own; the timing loop and the user-scroll flag for it
 * both live in AnimeMainPage. The other composables hold no state of their own and take their data
 * and click lambdas from it. Every tap is forwarded upward through AnimeMainPage's callbacks, with
 * list items mapped back to the Commentary or Video they show.
 */
package com.example.module_zqc_anime_commentary.home.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.entity.Commentary
import com.example.module_zqc_anime_commentary.entity.Video
import com.example.module_zqc_anime_commentary.home.vm.AnimeMainViewModel
import com.example.module_zqc_anime_commentary.ui_utils.AnimeAsyncImage
import com.example.module_zqc_anime_commentary.ui_utils.HorizontalPagerIndicator
import com.example.module_zqc_anime_commentary.ui_utils.noRippleClickable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Screen entry point. The four plain callbacks open whole sections, while the three detail
 * callbacks receive the exact Commentary or Video that was tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimeMainPage(
    animeMainViewModel: AnimeMainViewModel,
    onCommentaryClick: () -> Unit,
    onVideoClick: () -> Unit,
    onGameClick: () -> Unit,
    onWallpaperClick: () -> Unit,

    onCommentaryDetailClick: (Commentary) -> Unit,
    onVideoDetailClick: (Video) -> Unit,
    onVoiceDetailClick: (Video) -> Unit

) {

    // Read once here and handed down, so each image loader below gets the same Context without
    // reading the composition local itself.
    val context = LocalContext.current

    // Keyed on Unit, so the three loads start when the page enters composition and are not
    // repeated on recomposition; leaving and re-entering composition starts them again. Results
    // arrive through the flows collected below, not as return values.
    LaunchedEffect(Unit) {
        animeMainViewModel.getCommentaryData()

        animeMainViewModel.getAnimeVideo()
        animeMainViewModel.getVoiceActorVideo()
    }

    // Each delegate collects the view model's flow only while the lifecycle is at least STARTED,
    // and recomposes the page whenever a new list is emitted.
    val commentary by animeMainViewModel.commentary.collectAsStateWithLifecycle()
    val animeVideo by animeMainViewModel.animeVideo.collectAsStateWithLifecycle()
    val voiceActorVideo by animeMainViewModel.voiceActorVideo.collectAsStateWithLifecycle()

    // The page count is a lambda over the current commentary list, so the pager goes from zero
    // pages to the loaded size without being recreated; while the list is empty it has no pages.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { commentary.size })
    // Shared by the scroll watcher and the auto-advance loop below. remember keeps it across
    // recompositions, and the loop reads it on each tick rather than observing it.
    val isUserInteracting = remember { mutableStateOf(false) }

    // isScrollInProgress is true for finger drags and also while animateScrollToPage runs, so the
    // flag marks any pager movement, not only the user's.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.isScrollInProgress }.collect { isScrolling ->
            if (isScrolling) {
                isUserInteracting.value = true
            } else {
                // Holding the flag for 500 ms after movement stops keeps a swipe from being
                // followed at once by an automatic jump. Because 500 ms is well under the 3000 ms
                // tick, the loop's own animation releases the flag before the next check.
                delay(500)
                isUserInteracting.value = false
            }
        }
    }

    // Auto-advance the banner every 3 seconds unless the user is scrolling it
    LaunchedEffect(Unit) {
        // The loop never returns on its own; it stops only when the effect is cancelled as the
        // page leaves composition, at one of its delays.
        delay(3000)
        while (true) {
            // Skips the tick while commentary is still empty, which also keeps the modulo below
            // from dividing by zero.
            if (!isUserInteracting.value && pagerState.pageCount > 0) {
                // Wraps past the last page back to the first. With 4 pages and currentPage 3, next
                // is (3 + 1) % 4 = 0; from page 1 it is 2.
                val next = (pagerState.currentPage + 1) % pagerState.pageCount
                try {
                    pagerState.animateScrollToPage(next)
                } catch (e: CancellationException) {
                    // A drag cancels the move; the loop goes on. If the effect itself is
                    // cancelled, the delay below ends it.
                }
            }
            delay(3000)
        }
    }

    // Scaffold hands innerPadding for the top bar to the LazyColumn, so the first item starts
    // below the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(R.string.main_title), fontSize = 18.sp)
                },
                navigationIcon = {
                    IconButton(onClick = {}) {
                        Icon(Icons.Default.Settings, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {}) {
                        Icon(Icons.Default.AccountCircle, contentDescription = null)
                    }
                },
                expandedHeight = 50.dp,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    titleContentColor = Color.Black,
                    navigationIconContentColor = Color.Black,
                    actionIconContentColor = Color.Black
                )
            )
        },
        containerColor = Color(0xFFF6F7F9)
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.padding(innerPadding),
            contentPadding = PaddingValues(15.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            item {
                // The banner reports a page index, which is turned back into its Commentary here.
                // The index is valid because the pager's page count is read from this same list.
                TopBannerContent(
                    pagerState,
                    context,
                    commentary,
                ){position ->
                    onCommentaryDetailClick(commentary[position])
                }
            }
            item {
                // Section shortcuts; each image is tied to one of the four top-level callbacks.
                FourImageContent(
                    onCommentaryClick,
                    onVideoClick,
                    onGameClick,
                    onWallpaperClick
                )
            }
            item {
                AnimeTodayContent(context,animeVideo){ video ->
                    onVideoDetailClick(video)
                }
            }
            item {
                // Voice actor videos fill the grid section and go to the voice detail callback
                // rather than the video one.
                AnimeVideoContent(context,voiceActorVideo){ video ->
                    onVoiceDetailClick(video)
                }
            }
        }
    }
}

/**
 * Shows the banner pager with a dot indicator under it. The caller owns the PagerState, and its
 * page count must not exceed commentary.size, since each page indexes the list directly.
 */
@Composable
internal fun TopBannerContent(
    state : PagerState,
    context: Context,
    commentary: List<Commentary>,
    onDetailClick: (position: Int) -> Unit
){
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pages are inset 5 dp on each side and kept 10 dp apart. The content lambda gets the page
        // index, which both picks the Commentary and is reported on tap.
        HorizontalPager(
            state = state,
            contentPadding = PaddingValues(horizontal = 5.dp),
            pageSpacing = 10.dp
        ) { page ->
            BannerItem(context, commentary[page]) {
                onDetailClick(page)
            }
        }
        // Reads the same state as the pager, so it follows both swipes and the automatic moves
        // made by the page's loop.
        HorizontalPagerIndicator(
            pagerState = state,
            pageCount = state.pageCount,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

/**
 * A single banner page: the cover image fills a 150 dp box, and a translucent strip along the
 * bottom carries the title.
 */
@Composable
private fun BannerItem(
    context: Context,
    commentary: Commentary,
    onDetailClick: () -> Unit
){
    // The click handler sits on the whole box, so a tap on either the image or the title strip
    // opens the detail.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .noRippleClickable { onDetailClick() }
    ) {
        AnimeAsyncImage(
            context = context,
            imageUrl = commentary.img,
            modifier = Modifier
                .fillMaxSize()
                .clip(
                    RoundedCornerShape(10.dp)
                )
        )
        // Only the bottom corners are rounded, at 10 dp, so the strip matches the clipped image
        // corners. The 0.5 alpha lets the picture show through under the white text.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .align(Alignment.BottomCenter),
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 10.dp,
                bottomEnd = 10.dp
            ),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
        ) {
            Text(
                text = commentary.title,
                modifier = Modifier.padding(start = 10.dp,top= 5.dp),
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * Four mipmap images spaced evenly in a white rounded card, each forwarding taps to exactly one of
 * the callbacks.
 */
@Composable
internal fun FourImageContent(
    onCommentaryClick : () -> Unit,
    onVideoClick : () -> Unit,
    onGameClick : () -> Unit,
    onWallpaperClick : () -> Unit
){
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        shape = RoundedCornerShape(10.dp),
        color = Color.White,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.module_zqc_anime_img2),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable {
                        onCommentaryClick()
                    },
                contentScale = ContentScale.Crop
            )
            Image(
                painter = painterResource(R.mipmap.module_zqc_anime_img3),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable {
                        onVideoClick()
                    },
                contentScale = ContentScale.Crop
            )

            Image(
                painter = painterResource(R.mipmap.module_zqc_anime_img4),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable {
                        onGameClick()
                    },
                contentScale = ContentScale.Crop
            )

            Image(
                painter = painterResource(R.mipmap.module_zqc_anime_img5),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable {
                        onWallpaperClick()
                    },
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Header text over a horizontal lazy strip; each card's tap becomes a call with the Video that
 * card shows.
 */
@Composable
internal fun AnimeTodayContent(
    context: Context,
    list: List<Video>,
    onDetailClick: (video: Video) -> Unit
){
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text ="今日动漫"
            , fontSize = 18.sp)
        Spacer(modifier = Modifier.height(10.dp))
        // No key is given, so items are tracked by their position in the list.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(list){ video ->
                AnimeTodayItem(context,video){
                    onDetailClick(video)
                }
            }
        }
    }
}

/**
 * A 250 by 130 dp card with the cover on the left and the title plus an action image on the right.
 * Only the action image responds to taps, not the rest of the card.
 */
@Composable
internal fun AnimeTodayItem(
    context: Context,
    video: Video,
    onDetailClick: () -> Unit
){
    Surface(
        color = Color.White,
        shape = RoundedCornerShape(10.dp)
    ) {
        Row(
            modifier = Modifier
                .width(250.dp)
                .height(130.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The padding sits inside the fixed 82 dp width, so the visible cover is 78 dp wide,
            // and the clip rounds that inner area.
            AnimeAsyncImage(
                context = context,
                imageUrl = video.cover,
                modifier = Modifier
                    .width(82.dp)
                    .height(110.dp)
                    .padding(start = 4.dp)
                    .clip(RoundedCornerShape(4.dp))
            )
            // Row gives the Box the width left after the cover. Inside it, the title sits at the
            // top while the action image is pinned to the bottom end.
            Box(
                modifier = Modifier
                    .fillMaxSize(),
            ){
                // Capped at two lines with an ellipsis, so long titles keep a bounded height in
                // the card.
                Text(
                    text = video.title,
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, top = 10.dp),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Image(
                    painter = painterResource(R.mipmap.module_zqc_anime_img_btn1),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .noRippleClickable {
                            onDetailClick()
                        },
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}

/**
 * Header text over a three-column grid that reuses AnimeTodayItem for each Video and forwards the
 * tapped one to the caller.
 */
@Composable
internal fun AnimeVideoContent(
    context: Context,
    list: List<Video>,
    onDetailClick: (video: Video) -> Unit

){

    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text =
            "热门动漫"
            , fontSize = 18.sp)
        Spacer(modifier = Modifier.height(10.dp))
        // The fixed 500 dp height is required. This grid scrolls vertically inside the page's
        // LazyColumn, and a nested vertical lazy layout given unbounded height throws during
        // measurement.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.height(500.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            items(list){ video ->
                AnimeTodayItem(context,video){
                    onDetailClick(video)
                }
            }
        }
    }

}

/**
 * Previews only the shortcut card, which needs nothing but four empty lambdas; the other sections
 * need a view model or data.
 */
@Preview
@Composable
fun AnimeMainPreview(){
    FourImageContent({},{},{},{})
}
