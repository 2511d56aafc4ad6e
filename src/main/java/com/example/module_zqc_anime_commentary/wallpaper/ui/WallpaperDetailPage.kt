/*
 * Shows the wallpapers in the view model's wallpaperDetail list as a swipeable pager that starts
 * at the given position. Each pager page index is shifted by position and wrapped modulo the list
 * size to pick an image. A snapshotFlow copies the settled page into currentPosition, and the
 * download button reads that value to pass the matching image url to onDownloadClick. The
 * wallpaperType string picks the layout and crop of every image, and a graphics layer shrinks and
 * fades pages as they scroll.
 */
package com.example.module_zqc_anime_commentary.wallpaper.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.theme.ZqcAnimeCommentaryTheme
import com.example.module_zqc_anime_commentary.ui_utils.AnimeAsyncImage
import com.example.module_zqc_anime_commentary.ui_utils.AnimeTopBar
import com.example.module_zqc_anime_commentary.wallpaper.vm.WallpaperViewModel

//壁纸详情页面
@SuppressLint("LocalContextGetResourceValueCall")
@Composable
fun WallpaperDetailPage(wallpaperViewModel: WallpaperViewModel, position: Int, wallpaperType: String = "", onBackClick: () -> Unit, onDownloadClick: ((String) -> Unit)) {
    val context = LocalContext.current
    val wallpaperDetailState = wallpaperViewModel.wallpaperDetail.collectAsStateWithLifecycle()
    // The page count lambda reads the latest list value, so the pager's page count follows the
    // list when the flow emits a new one.
    val wallpaperPagerState = rememberPagerState { wallpaperDetailState.value.size }
    // Holds the list index of the settled page for the download click, and starts at 0 until the
    // first page value is collected.
    val currentPosition = remember { mutableIntStateOf(0) }
    // Only the exact string "手机壁纸" fills the whole page. The default empty string and any other
    // type take the full-width, wrap-height branch.
    val modifier: Modifier = if (wallpaperType == "手机壁纸") {
        Modifier.fillMaxSize()
    } else {
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    }
    // Crop fills the page for the full-screen case, while Inside keeps other images within their
    // bounds without enlarging them.
    val imageScale: ContentScale = if (wallpaperType == "手机壁纸") {
        ContentScale.Crop
    } else {
        ContentScale.Inside
    }
    // Keyed on the pager state, so one collector runs for the life of that state. For example,
    // position 3, page 4 and 5 items give (3 + 4) % 5 = 2.
    LaunchedEffect(wallpaperPagerState) {
        snapshotFlow { wallpaperPagerState.currentPage }
            .collect { page ->
                currentPosition.intValue = (position + page) % wallpaperDetailState.value.size
            }
    }
    Scaffold(topBar = {
        AnimeTopBar(title = wallpaperType, titleColor = Color.Black, onBackClick = { onBackClick() })
    }, containerColor = Color.Transparent) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding), contentAlignment = Alignment.Center
        ) {
            HorizontalPager(
                state = wallpaperPagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                val currentPage = (position + page) % wallpaperDetailState.value.size
                // The transform is applied in graphicsLayer, so scrolling updates scale and alpha
                // without recomposing the page content.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // 计算该页面相对于当前页面的偏移量
                        val pageOffset =
                            (wallpaperPagerState.currentPage - page) + wallpaperPagerState.currentPageOffsetFraction
                        // Pages to the right get a negative offset, which clamps to 0 and keeps
                        // them at full size. For example, with currentPage 2 and fraction 0.25,
                        // page 2 has offset 0.25, giving scale 0.95 and alpha 0.875, while page 1
                        // has offset 1.25, clamped to give scale 0.8 and alpha 0.5.
                        val scaleValue = lerp(
                            start = 0.8f,
                            stop = 1.0f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        )
                        val alphaValue = lerp(
                            start = 0.5f,
                            stop = 1.0f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        )
                        scaleX = scaleValue
                        scaleY = scaleValue
                        alpha = alphaValue
                    }
                ) {
                    // Uses the modifier and content scale chosen from wallpaperType above, centred
                    // inside the pager page.
                    AnimeAsyncImage(
                        context = context,
                        imageUrl = wallpaperDetailState.value[currentPage].img,
                        modifier = modifier.align(alignment = Alignment.Center),
                        scale = imageScale
                    )
                }
            }
            // A half-transparent pill bar is drawn over the pager at the bottom centre to hold the
            // download icon.
            Surface(
                modifier = Modifier
                    .height(50.dp)
                    .width(240.dp)
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(50.dp),
                color = Color.LightGray.copy(0.5f)
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.module_zqc_anime_img6),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Reads currentPosition when the click happens, so the url belongs to the
                        // last settled page rather than one that is only partly dragged into view.
                        onDownloadClick(wallpaperDetailState.value[currentPosition.intValue].img)
                    },
                    contentScale = ContentScale.None
                )
            }
        }
    }
}


@Preview(name = "壁纸详情页面", showBackground = true, showSystemUi = true)
@Composable
fun WallpaperDetailPagePreview() {
    // The theme is given empty content, so the preview shows only the theme's background and
    // system UI.
    ZqcAnimeCommentaryTheme {
    }
}
