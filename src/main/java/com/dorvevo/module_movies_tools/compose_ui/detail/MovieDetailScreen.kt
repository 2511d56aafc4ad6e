/*
 * Draws the detail page as a Compose Scaffold with a fixed top-bar title over a white body. A
 * LazyColumn in the body shows one card for each movie in the view model's movieDetail flow. Each
 * card stacks the picture from MovieAsyncImage, a bold title and grey text.
 */
package com.dorvevo.module_movies_tools.compose_ui.detail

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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieAsyncImage
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieTopBar
import com.dorvevo.module_movies_tools.model.MovieDetailViewModel

/** Each movie of the view model: its picture, title and text; the back arrow calls [onBackClick]. */
@Composable
fun MovieDetailScreen(viewModel: MovieDetailViewModel, onBackClick: () -> Unit) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle turns the flow into state, so a new list recomposes the column,
    // and collection pauses while the lifecycle is below STARTED.
    val movies by viewModel.movieDetail.collectAsStateWithLifecycle()
    // The Scaffold's inner padding goes to the LazyColumn, so the first row starts below the top
    // bar instead of under it.
    Scaffold(topBar = { MovieTopBar(title = "影片详情", onBackClick = onBackClick) }, containerColor = Color.White) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(15.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // An empty list draws no rows and no placeholder, only the top bar.
            items(movies) { movie ->
                Column {
                    // Every image is a fixed 220dp tall and clipped to 8dp corners, so the cards
                    // line up whatever the size of the source picture.
                    MovieAsyncImage(
                        context,
                        movie.img,
                        Modifier.fillMaxWidth().height(220.dp).clip(RoundedCornerShape(8.dp))
                    )
                    Text(movie.title, modifier = Modifier.padding(top = 10.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(movie.text, modifier = Modifier.padding(top = 6.dp), color = Color.DarkGray, fontSize = 14.sp)
                }
            }
        }
    }
}
