/*
 * Shows a video's title as one line of 12sp white text, inset 10dp from the start and 5dp from the
 * top. Longer titles are cut with an ellipsis rather than wrapped, because soft wrapping is off
 * and maxLines is 1.
 */
package com.example.module_zqc_anime_commentary.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.module_zqc_anime_commentary.entity.Video

class VideoTitleContent(private val item: Video) {
    @Composable
    fun Content() {
        Text(
            text = item.title,
            modifier = Modifier.padding(start = 10.dp, top = 5.dp),
            color = Color.White,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
