/*
 * Item composables for the home screen's lazy lists: a category tile and one new-movie grid cell.
 * CategoryItem reuses CategoryItemContent by giving it a one-element list and rendering position
 * 0. The click passed in closes over the outer index, so taps report the tile's real position.
 */
package com.example.module_zqc_jet_movies.home.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieAsyncImage
import com.dorvevo.module_movies_tools.entity.Movies2
import com.example.module_zqc_jet_movies.entity.Category

/** The category tile at [index]: its picture and name; a tap reports the index. */
@Composable
internal fun LazyItemScope.CategoryItem(onCategoryClick: (Int) -> Unit, index: Int, category: Category) {
    // CategoryItemContent returns an item lambda, called here with this scope and 0. At outer
    // index 5, for instance, it renders list[0], which is category, and whatever the inner click
    // passes, onCategoryClick receives 5.
    CategoryItemContent(listOf(category), { onCategoryClick(index) })(this, 0)
}

/** One cell of the new-movies grid: picture and title; a tap opens [movie]. */
@Composable
internal fun NewMovieItem(
    movies: List<Movies2.MovieDesc>,
    onDetailClick: (Movies2.MovieDesc) -> Unit,
    context: Context,
    movie: Movies2.MovieDesc
) {
    // MovieDetailClick builds the handler from the callback and this movie, so a tap anywhere in
    // the column opens the movie the cell shows.
    Column(modifier = Modifier.clickable(onClick = MovieDetailClick(onDetailClick, movie))) {
        // Fills the cell width at a fixed 150 dp height with 4 dp rounded corners, so every cell's
        // image has the same height whatever the picture's size.
        MovieAsyncImage(
            context,
            movie.img,
            Modifier.fillMaxWidth().height(150.dp).clip(RoundedCornerShape(4.dp))
        )
        // One line with an ellipsis keeps a long title from growing the cell's height.
        Text(movie.title, modifier = Modifier.padding(top = 5.dp), fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
