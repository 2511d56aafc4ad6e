/*
 * Builds a wallpaper screen. It asks the view model to load data once, then collects three state
 * flows with lifecycle awareness. The wallpapers flow goes to LcePage, whose reload calls the same
 * load method. The mobile and computer lists fill a horizontal row of portrait thumbnails and a
 * vertical list of wide covers. Each tap sends the caller the whole tapped list, the index within
 * it and a section title, and source only picks the top bar.
 */
package com.example.module_zqc_anime_commentary.wallpaper.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.module_zqc_anime_commentary.entity.Wallpaper
import com.example.module_zqc_anime_commentary.ui_utils.AnimeAsyncImage
import com.example.module_zqc_anime_commentary.ui_utils.AnimeNoNavIconTopBar
import com.example.module_zqc_anime_commentary.ui_utils.AnimeTopBar
import com.dorvevo.module_movies_tools.compose_ui.lce.LcePage
import com.example.module_zqc_anime_commentary.wallpaper.vm.WallpaperViewModel

@Composable
fun WallpaperPage(
    wallpaperViewModel: WallpaperViewModel,
    source: Int,
    onBackClick: () -> Unit = {},
    onWallpaperDetailClick: (wallpapers: List<Wallpaper.SubItem>, index: Int, title: String) -> Unit
) {
    // Keyed on Unit, this runs once when the page enters composition and not on each
    // recomposition, so state updates don't trigger another load.
    LaunchedEffect(Unit) {
        wallpaperViewModel.getWallpaperData()
    }
    // Only this flow is passed to LcePage, and the two lists below are read separately for the
    // content.
    val wallpapers by wallpaperViewModel.wallpapers.collectAsStateWithLifecycle()
    val mobileWallpapers by wallpaperViewModel.mobileWallpapers.collectAsStateWithLifecycle()
    val computerWallpapers by wallpaperViewModel.computerWallpapers.collectAsStateWithLifecycle()

    // Read once here and passed down, because AnimeAsyncImage takes the context as an explicit
    // argument.
    val context = LocalContext.current
    // 脚手架
    Scaffold(
        topBar = {
            // source 为 0 时不显示返回按钮
            if (source == 0) {
                // Any other value, such as 1 or -1, takes the else branch and shows a back button
                // that calls onBackClick, which does nothing by default.
                AnimeNoNavIconTopBar("壁纸")
            } else {
                AnimeTopBar("壁纸", onBackClick = onBackClick)
            }
        },
        containerColor = Color.White
    ) { paddingValues ->
        LcePage(wallpapers, onReload = { wallpaperViewModel.getWallpaperData() }) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                // The phone row is one column item, so it scrolls away vertically with the list
                // while its own row scrolls sideways.
                item {
                    // 手机壁纸
                    PhoneWallpaperContent(context, mobileWallpapers) { index ->
                        onWallpaperDetailClick(mobileWallpapers, index, "手机壁纸")
                    }
                }
                item {

                }
                // Each computer wallpaper is a separate column item, and the column spaces the
                // items 15dp apart.
                itemsIndexed(computerWallpapers) { index, item ->
                    AnimeAsyncImage(
                        context,
                        item.cover,
                        Modifier
                            .fillMaxWidth()
                            .height(210.dp)
                            .padding(horizontal = 20.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .clickable {
                                // The index counts only computerWallpapers, because itemsIndexed
                                // numbers just this list, so the phone row above doesn't shift it:
                                // the first cover sends 0.
                                onWallpaperDetailClick(computerWallpapers, index, "电脑壁纸")
                            },
                        scale = ContentScale.Crop
                    )
                }
            }
        }
    }
}

/**
 * Shows a titled row of 100 by 140dp thumbnails and returns only the tapped index, so the caller
 * must pair it with the same list it passed in.
 */
@Composable
private fun PhoneWallpaperContent(
    context: Context,
    list: List<Wallpaper.SubItem>,
    onWallpaperDetailClick: (index: Int) -> Unit
) {
    Column {
        Text("手机壁纸", modifier = Modifier.padding(start = 15.dp), fontSize = 18.sp)
        Spacer(Modifier.height(10.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // With an empty list the row shows nothing, but the title and spacer still appear.
            itemsIndexed(list) { index, item ->
                AnimeAsyncImage(context, item.cover, Modifier
                    .width(100.dp)
                    .height(140.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable {
                        onWallpaperDetailClick(index)
                    }
                )
            }
        }
    }
}

/**
 * The preview draws only the top bar, since the page itself needs a WallpaperViewModel.
 */
@Preview
@Composable
fun WallpaperPagePreview() {
    AnimeNoNavIconTopBar("壁纸")
}
