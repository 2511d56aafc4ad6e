/*
 * Builds the home screen's scrolling body as a composable that takes the scaffold's padding. It
 * shows a banner, a category row, a liked-movies row and a new-movies section, in that order. Both
 * movie sections slice the same result list. Each more-click is forwarded with a fixed label for
 * its section, while category and detail clicks pass straight to the constructor callbacks.
 */
package com.example.module_zqc_jet_movies.home.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvevo.module_movies_tools.entity.Movies2

class HomeScreenPaddingContent(
    val onCategoryClick: (type: Int) -> Unit,
    val result: List<Movies2.MovieDesc>,
    val context: Context,
    val onMoreClick: (type: String) -> Unit,
    val onDetailClick: (item: Movies2.MovieDesc) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            item(
                content = {
                    HomeBanner()
                }
            )
            item {
                CategoryContent {
                    onCategoryClick(it)
                }
            }
            // take(20) keeps the first 20 results, or all of them if there are fewer. With 30
            // results, this row shows indices 0–19.
            item {
                YouLikeContent(
                    list = result.take(20),
                    context = context,
                    onMoreClick = { onMoreClick("热门") },
                    onDetailClick = { onDetailClick(it) })
            }
            // takeLast(50) keeps the last 50, so short lists overlap the row above. With 60
            // results, this shows indices 10–59, so 10–19 appear in both.
            newMoviesList(
                movies = result.takeLast(50),
                context = context,
                onMoreClick = { onMoreClick("为你新推") },
                onDetailClick = { onDetailClick(it) }
            )
        }
    }
}
