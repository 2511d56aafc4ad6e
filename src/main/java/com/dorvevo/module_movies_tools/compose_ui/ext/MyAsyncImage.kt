/*
 * Loads an image from imageUrl with Coil. Memory, disk and network caching are all enabled, and a
 * crossfade plays when the image arrives. The module's placeholder drawable shows while loading,
 * and the image is cropped unless the caller passes another ContentScale.
 */
package com.dorvevo.module_movies_tools.compose_ui.ext

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dorvevo.module_movies_tools.R

/**
 * AsyncImage的封装
 */
@Composable
fun MovieAsyncImage(
    context: Context,
    imageUrl: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Crop
) {
    // contentDescription is null, so accessibility services treat the image as decorative. Callers
    // control size and placement only through modifier.
    AsyncImage(
        /**
         * 通过 ImageRequest 配置缓存策略与渐变效果
         * */
        model = ImageRequest.Builder(context)
            .data(imageUrl)
            .memoryCachePolicy(CachePolicy.ENABLED) // 启用内存缓存
            .diskCachePolicy(CachePolicy.ENABLED) // 启用磁盘缓存
            .networkCachePolicy(CachePolicy.ENABLED) // 启用网络缓存
            .crossfade(true) // 启用渐变效果
            .build(),
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(id = R.drawable.movies_tools_ic_placeholder),
        contentScale = scale
    )

}
