/*
 * Draws one category tile for a lazy list: a fixed-height box with the category's background
 * image, cropped and rounded only at the bottom corners, under its bold white type label. An
 * instance holds the whole list and the click callback, so the list only supplies an index.
 */
package com.example.module_zqc_jet_movies.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_zqc_jet_movies.entity.Category

class CategoryItemContent(
    val items: List<Category>,
    val onCategoryClick: (i: Int) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be valid for items, or this throws, so the list must take its item count
        // from this same items list.
        val item = items[index]
        Box(modifier = Modifier.height(80.dp), contentAlignment = Alignment.Center) {
            // The Image is emitted before the Text, so the label is stacked on top of the image,
            // and both are centred by the Box.
            Image(
                painter = painterResource(id = item.bg),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(0.dp, 0.dp, 4.dp, 4.dp))
                    .clickable { onCategoryClick(index) },
                contentScale = ContentScale.Crop
            )
            Text(
                text = item.type,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
