/*
 * Draws one video card for a lazy grid from the Video at a given index. The card stacks a cover
 * image, then a half-transparent title strip along the bottom, then a centred play icon, so later
 * children draw on top. The whole 140dp card is the click target: it passes that Video to
 * onVoiceDetailClick, with no ripple, through NoRippleVoiceDetailModifier.
 */
package com.example.module_zqc_anime_commentary.home.ui

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.example.module_zqc_anime_commentary.R
import com.example.module_zqc_anime_commentary.entity.Video
import com.example.module_zqc_anime_commentary.ui_utils.AnimeAsyncImage

/**
 * Holds the grid's whole item list, the click callback and the Context the cover loader needs.
 * Content picks one entry by index.
 */
class AnimeVideoGridItem(
    private val items: List<Any?>,
    private val onVoiceDetailClick: (Video) -> Unit,
    private val context: Context
) {
    @Composable
    fun Content(scope: LazyGridItemScope, index: Int) {
        // The cast is unchecked, so a non-Video item throws ClassCastException and an out-of-range
        // index throws IndexOutOfBoundsException.
        val item = items[index] as Video
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .composed {
                    // composed lets the modifier call the composable invoke, which remembers its
                    // own MutableInteractionSource for each card.
                    NoRippleVoiceDetailModifier(onVoiceDetailClick, item).invoke(this)
                },
            contentAlignment = Alignment.TopStart
        ) {
            //封面
            AnimeAsyncImage(
                context = context,
                imageUrl = item.cover,
                modifier = Modifier
                    .height(140.dp)
                    .clip(RoundedCornerShape(10.dp))
            )
            //标题
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(26.dp)
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
            ) {
                // The title sits inside the 26dp bar, which is onBackground at 50% alpha. The
                // bar's bottom corners follow the cover's 10dp clip.
                VideoTitleContent(item).Content()
            }
            //播放按钮
            Image(
                painter = painterResource(id = R.mipmap.module_zqc_anime_img7),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

}
