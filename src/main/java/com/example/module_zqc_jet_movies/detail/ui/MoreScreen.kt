/*
 * Shows a scrollable list of movies from MoreViewModel under a top bar carrying the given title,
 * and reports taps back to the caller. MoreScreen asks the view model for data when it first
 * composes, collects its moviesData flow as state, and hands that state to LcePage along with a
 * reload callback that repeats the same request. The list LcePage passes to its content block is
 * laid out as RankItem cards, each wired to onDetailClick with its own movie, while back presses
 * go straight to onBackClick.
 */
package com.example.module_zqc_jet_movies.detail.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieAsyncImage
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieTopBar
import com.dorvevo.module_movies_tools.compose_ui.lce.LcePage
import com.example.module_zqc_jet_movies.detail.vm.MoreViewModel
import com.dorvevo.module_movies_tools.entity.Movies2

@Composable
fun MoreScreen(
    moreViewModel: MoreViewModel,
    title: String,
    onBackClick: () -> Unit,
    onDetailClick: (Movies2.MovieDesc) -> Unit
) {
    val context = LocalContext.current
    // Keyed on Unit, the request runs once each time MoreScreen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        moreViewModel.getMoviesData()
    }
    // Collection pauses while the lifecycle is below STARTED, and the state keeps the last value
    // it received.
    val data = moreViewModel.moviesData.collectAsStateWithLifecycle()
    // Remembered per view model, so LcePage receives the same reload lambda across recompositions
    // instead of a new one each time.
    val onRefresh = remember(moreViewModel) { { moreViewModel.getMoviesData() } }
    LcePage(data.value, onReload = onRefresh) { moviesData ->
        Scaffold(topBar = {
            MovieTopBar(
                title, containerColor = Color(0xFFC9EEF4), onBackClick = onBackClick
            )
        }) { paddingValues ->
            LazyColumn(
                modifier = Modifier.padding(paddingValues),
                contentPadding = PaddingValues(10.dp, 10.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                // Titles serve as keys, so they must be unique within the list, because LazyColumn
                // throws on a duplicate key. Items share a content type, and so can reuse each
                // other's composition, only when their image values are equal.
                items(
                    items = moviesData,
                    key = { bean -> bean.title },
                    contentType = { bean -> bean.img },
                    itemContent = { movie -> RankItem(movie, context) { onDetailClick.invoke(movie) } }
                )
            }
        }
    }
}

@Composable
private fun RankItem(movie: Movies2.MovieDesc, context: Context, onClick: () -> Unit) {
    // Clipping before clickable keeps the press ripple inside the 15dp rounded corners.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(185.dp)
            .clip(RoundedCornerShape(15.dp))
            .clickable { onClick.invoke() },
        color = Color.White,
        shape = RoundedCornerShape(15.dp)
    ) {
        // The card is 185dp tall, so after 15dp of padding on the top and the bottom the row has
        // 155dp, which fillMaxHeight gives to the image.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(15.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            MovieAsyncImage(
                context,
                movie.img,
                modifier = Modifier
                    .width(125.dp)
                    .fillMaxHeight()
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
            )
            // Weight 2 against the image's weight 1 gives the text the larger share of the width
            // left in the row.
            Column(
                modifier = Modifier
                    .weight(2f)
                    .padding(10.dp),
            ) {
                //电影名称
                Text(
                    text = movie.title,
                    color = Color(0xFF5286EA),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = movie.text, color = Color.Gray, fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
