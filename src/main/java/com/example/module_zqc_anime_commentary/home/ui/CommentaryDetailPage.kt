/*
 * Shows a scrollable list of commentary cards under a centred top bar whose back arrow calls
 * onBackClick. The cards come from the view model's commentaryDetail property. That property is a
 * plain list, not a state flow, so the page reads whatever it holds at composition and does not
 * watch it for changes. Each card shows a rounded picture, a title and the body text.
 */
package com.example.module_zqc_anime_commentary.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_zqc_anime_commentary.home.vm.CommentaryViewModel
import com.example.module_zqc_anime_commentary.ui_utils.AnimeAsyncImage
import com.example.module_zqc_anime_commentary.ui_utils.AnimeTopBar

/** The commentaries held in the view model: picture, title and text of each. */
@Composable
fun CommentaryDetailPage(commentaryViewModel: CommentaryViewModel, onBackClick: () -> Unit) {
    // AnimeAsyncImage takes the context as an explicit argument, so it is read once here and
    // shared by every card.
    val context = LocalContext.current
    // The white container colour matches the top bar's default white.
    Scaffold(topBar = { AnimeTopBar("解说详情", onBackClick = onBackClick) }, containerColor = Color.White) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // An empty list shows only the top bar and blank space, with no placeholder.
            items(commentaryViewModel.commentaryDetail) { commentary ->
                Column {
                    // The picture fills the width at a fixed 190 dp height. Clipping to 10 dp
                    // corners rounds whatever the image draws.
                    AnimeAsyncImage(context, commentary.img, Modifier.fillMaxWidth().height(190.dp).clip(RoundedCornerShape(10.dp)))
                    Text(commentary.title, modifier = Modifier.padding(top = 10.dp), fontSize = 18.sp)
                    Text(commentary.text, modifier = Modifier.padding(top = 6.dp), color = Color.DarkGray, fontSize = 14.sp)
                }
            }
        }
    }
}
