/*
 * Shows a list of favorite movie descriptions in one of two layouts, chosen by a shared mutable
 * tab index. The constructor captures the tab state, the list, a context and a click callback, and
 * calling the instance draws the content inside the given padding. Because the composable reads
 * the tab state, changing its value recomposes into the other layout. Both layouts draw each entry
 * with RankItem and route taps to the same detail callback.
 */
package com.example.module_zqc_jet_movies.favorite.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvevo.module_movies_tools.entity.Movies2

/**
 * The list is a fixed val, so showing different favorites needs a new instance; only the tab index
 * can change after construction.
 */
class FavoriteScreenContent(
    private val selectedTabIndex: MutableIntState,
    private val displayList: List<Movies2.MovieDesc>,
    private val context: Context,
    private val onDetailClick: (Movies2.MovieDesc) -> Unit,
) {
    /**
     * Defined as an operator so a caller can write content(paddingValues) as if it were a
     * composable function.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Tab 0 shows a list, tab 1 a two-column grid; other tabs show nothing
        when (selectedTabIndex.intValue) {
            0 -> {
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                    contentPadding = PaddingValues(15.dp, 10.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                ) {
                    items(
                        count = displayList.size,
                        key = { index: Int -> displayList[index].title },
                        contentType = { index: Int -> displayList[index].img }
                    ) { index: Int ->
                        val desc = displayList[index]

                        // Keyed on both the callback and the entry, so the lambda stays the same
                        // object across recompositions until either one changes.
                        val onClick = remember(onDetailClick, desc) { { onDetailClick(desc) } }

                        RankItem(
                            desc = desc,
                            context = context,
                            onClick = onClick
                        )

                    }
                }
            }
            1 -> {
                // With two fixed columns, five entries fill three rows, and the last row holds a
                // single cell.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.padding(paddingValues),
                    contentPadding = PaddingValues(15.dp, 10.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    items(
                        count = displayList.size,
                        key = { index: Int -> displayList[index].title },
                        contentType = { index: Int -> displayList[index].img }
                    ) { index: Int ->
                        val desc = displayList[index]

                        // Kept identical to the list branch, so both layouts send the same entry
                        // to the callback.
                        val onClick = remember(onDetailClick, desc) { { onDetailClick(desc) } }

                        RankItem(
                            desc = desc,
                            context = context,
                            onClick = onClick
                        )
                    }
                }
            }
        }
    }
}
