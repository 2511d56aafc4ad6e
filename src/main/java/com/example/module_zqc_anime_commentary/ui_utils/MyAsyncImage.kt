/*
 * Wraps Coil's AsyncImage so callers pass only a context and a URL string. The request turns on
 * memory, disk and network caching and a crossfade, and shows a bundled placeholder while loading.
 */
package com.example.module_zqc_anime_commentary.ui_utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.example.module_zqc_anime_commentary.R

/**
 * scale defaults to Crop, which fills the modifier's bounds and cuts off overflow instead of
 * letterboxing.
 */
@Composable
fun AnimeAsyncImage(
    context: Context,
    imageUrl: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Crop
) {

    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .memoryCachePolicy(CachePolicy.ENABLED)       // 开启内存缓存
            .diskCachePolicy(CachePolicy.ENABLED)         // 开启磁盘缓存
            .networkCachePolicy(CachePolicy.ENABLED)      // 开启网络缓存
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(R.mipmap.module_zqc_ic_placeholder),
        contentScale = scale,
    )
}
