/*
 * Shows a category page: a tab bar of twelve genre names sits above a scrolling list of movie
 * cards for the chosen tab, and tapping a card passes its movie to onDetailClick. Grouped movie
 * data comes from CategoryViewModel, which is asked to load once when the screen enters
 * composition and again on reload. Its moviesData flow feeds LcePage, whose content lambda
 * receives result. The selected tab index is shared state: CustomTabLayout gets it, and the list
 * reads it to pick the group at the same position in result.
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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvevo.module_movies_tools.compose_ui.ext.CustomTabLayout
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieAsyncImage
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieTopBar
import com.dorvevo.module_movies_tools.compose_ui.lce.LcePage
import com.dorvevo.module_movies_tools.model.CategoryViewModel
import com.dorvevo.module_movies_tools.entity.Movies2

/**
 * The order matters, because a tab's index is also the index of its group in result.
 */
private val tabs = listOf(
    "喜剧", "爱情", "动作", "犯罪",
    "惊悚", "恐怖", "悬疑", "战争",
    "灾难", "冒险", "科幻", "奇幻",
)

@Composable
fun CategoryScreen(
    categoryViewModel: CategoryViewModel,
    position: Int,
    onBackClick: () -> Unit,
    onDetailClick: (Movies2.MovieDesc) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on position, so a new position from the caller resets the selection, while
    // recompositions keep the tab the user picked.
    val selectedTabIndex = remember(position) { mutableIntStateOf(position) }

    // With a Unit key this runs once each time the screen enters composition, not on every
    // recomposition; further loads come only from onReload.
    LaunchedEffect(Unit) {
        categoryViewModel.getGroupedMoviesData()
    }

    // Collection pauses while the lifecycle is below STARTED, so updates are not gathered in the
    // background.
    val state = categoryViewModel.moviesData.collectAsStateWithLifecycle().value
    LcePage(
        state,
        onReload = { categoryViewModel.getGroupedMoviesData() }
    ) {result->
        Scaffold(
            topBar = {
                MovieTopBar(
                    title = "分类",
                    containerColor = Color(0xFFC9EEF4),
                    onBackClick = onBackClick
                )
            }
        ) { paddingValues ->
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // The tab layout receives the state holder itself rather than its value, so a tab
                // change made there is seen by the list below.
                CustomTabLayout(
                    tabs = tabs,
                    selectedTabIndex = selectedTabIndex,
                    context = context,
                    containerColor = Color.White,
                    modifier = Modifier.fillMaxWidth()
                )

                // Reading selectedTabIndex.intValue inside this block makes the list rebuild when
                // the tab changes. The result must hold a group for every index the tabs can
                // produce.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    // Movies of the category picked in the tab bar
                    val subList = result[selectedTabIndex.intValue].subList
                    // Titles serve as keys, so each title must be unique within a group. Compose
                    // rejects duplicate keys in one lazy list.
                    items(
                        items = subList,
                        key = { it.title },
                        contentType = { it.title }
                    ) {
                        RankItem(it, context) { onDetailClick(it) }
                    }
                }
            }
        }
    }
}

/**
 * One fixed-height card showing a poster on the left and title and description on the right. The
 * whole card is the tap target.
 */
@Composable
private fun RankItem(
    item: Movies2.MovieDesc,
    context: Context,
    onItemClick: () -> Unit,
) {
    // Clipping comes before clickable so the press ripple stays inside the rounded corners.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(185.dp)
            .clip(RoundedCornerShape(15.dp))
            .clickable { onItemClick() },
        shape = RoundedCornerShape(15.dp),
        color = Color.White,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(15.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Weights of 1 here and 2 on the text column split the row's free width so the poster
            // gets one third and the text two thirds.
            MovieAsyncImage(
                imageUrl = item.img,
                modifier = Modifier
                    .width(125.dp)
                    .fillMaxHeight()
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp)),
                context = context
            )

            Column(
                modifier = Modifier
                    .weight(2f)
                    .padding(10.dp)
            ) {
                Text(
                    text = item.title,
                    color = Color(0xFF5286EA),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The card's fixed height limits this text, so a long description is cut with an
                // ellipsis.
                Text(
                    text = item.text,
                    color = Color.Gray,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
