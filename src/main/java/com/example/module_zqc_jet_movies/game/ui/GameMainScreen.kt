/*
 * Draws a full-screen layout with one image across the top and two tappable images side by side
 * along the bottom. Each tap passes a fixed string key to onLevelNavigated, so the caller decides
 * where to navigate. The screen keeps no state of its own.
 */
package com.example.module_zqc_jet_movies.game.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.module_zqc_jet_movies.R
import com.dorvevo.module_movies_tools.compose_ui.ext.noRippleClickable

/**
 * 底部主导按钮页（两张大图按钮）
 */
@Composable
fun GameMainScreen(
    onLevelNavigated: (String) -> Unit
) {
    // Content insets are set to zero, so the Scaffold adds no system-bar padding here. The Box
    // then marks the given padding as consumed for its children.
    Scaffold(
        contentWindowInsets = WindowInsets(0)
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(paddingValues)
        ) {
            // FillWidth scales this image to the screen width and keeps its aspect ratio. Because
            // it is the Box's first child, the bottom Row draws on top of it wherever the two
            // overlap.
            Image(
                painter = painterResource(R.mipmap.module_zqc_movie_img1),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.FillWidth
            )
            // The Row is 180dp tall and sits at the bottom center. Its width wraps the two images
            // and the 18dp gap between them, so the pair stays horizontally centered.
            Row(
                modifier = Modifier
                    .height(180.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A tap on this image sends the key "角色" to the caller.
                Image(
                    painter = painterResource(R.mipmap.module_zqc_movie_img3),
                    contentDescription = null,
                    modifier = Modifier
                        .height(180.dp)
                        .noRippleClickable { onLevelNavigated("角色") },
                    contentScale = ContentScale.Crop
                )
                // A tap on this image sends the key "电视剧", the only other key this screen emits.
                Image(
                    painter = painterResource(R.mipmap.module_zqc_movie_img2),
                    contentDescription = null,
                    modifier = Modifier
                        .height(180.dp)
                        .noRippleClickable { onLevelNavigated("电视剧") },
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
