/*
 * Builds the movies home screen. HomeScreen requests data from HomeViewModel once, observes its
 * moviesData state and hands that state to LcePage together with a reload callback and a success
 * view. The success view is one LazyColumn holding a banner, a horizontal category strip, a
 * horizontal "热门" row and a two-column "为你新推" grid; the last two both render the same result list.
 * No click navigates in this file: every click goes to one of the three callbacks. Each "更多"
 * button passes its section's own heading text to onMoreClick.
 */
package com.example.module_zqc_jet_movies.home.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.module_zqc_jet_movies.R
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieAsyncImage
import com.dorvevo.module_movies_tools.compose_ui.lce.LcePage
import com.example.module_zqc_jet_movies.entity.Category
import com.dorvevo.module_movies_tools.entity.Movies2
import com.example.module_zqc_jet_movies.home.vm.HomeViewModel

/**
 * 首页页面.
 */
@Composable
fun HomeScreen(
    homeViewModel: HomeViewModel,
    onCategoryClick: (Int) -> Unit,
    onMoreClick: (String) -> Unit,
    onDetailClick: (Movies2.MovieDesc) -> Unit
) {
    // Read once here and passed down to every MovieAsyncImage, so the item composables do not each
    // need to look it up.
    val context = LocalContext.current
    // The Unit key runs the load once when HomeScreen enters composition, not on recomposition. It
    // runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        homeViewModel.getMoviesData()
    }
    // Collection pauses while the lifecycle is below STARTED, so updates made in the background
    // show up when the screen resumes.
    val moviesData = homeViewModel.moviesData.collectAsStateWithLifecycle().value
    // Retrying goes through the same getMoviesData call as the first load, so there is one load
    // path.
    LcePage(
        moviesData,
        onReload = { homeViewModel.getMoviesData() },
        successView = { result ->
            Scaffold(contentWindowInsets = WindowInsets(0, 0, 0, 0)) { innerPadding ->
                LazyColumn(modifier = Modifier.padding(innerPadding)) {
                    // The banner and the category strip don't depend on result. They are still
                    // only shown inside the success view.
                    item { HomeBanner() }
                    item { CategoryContent(onCategoryClick) }
                    // The lambda fixes the argument to this section's heading text, so onMoreClick
                    // can tell which "更多" button was pressed.
                    item { YouLikeContent(result, context, { onMoreClick("热门") }, onDetailClick) }
                    // This is an extension on LazyListScope rather than a composable, so it adds
                    // its own item to this LazyColumn.
                    newMoviesList(result, context, { onMoreClick("为你新推") }, onDetailClick)
                }
            }
        })
}

@Composable
internal fun HomeBanner() {
    // The box is 320dp tall; the image is pinned to the top and the column to the bottom, so the
    // column overlays the lower part of the image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(320.dp)
    ) {
        Image(
            painter = painterResource(R.mipmap.module_zqc_movie_img10),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            Text(
                text = "影视",
                modifier = Modifier.padding(start = 15.dp, top = 16.dp),
                style = MaterialTheme.typography.headlineMedium
            )
            Image(
                painter = painterResource(R.mipmap.module_zqc_movie_img11),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop
            )
        }

    }
}

@Composable
internal fun CategoryContent(onCategoryClick: (Int) -> Unit) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The keys are the categories' type values, so they must be distinct across categoryList.
        // The index is passed through to CategoryItem alongside the category.
        itemsIndexed(categoryList, { _, data -> data.type }) { index, movies ->
            CategoryItem(onCategoryClick, index, movies)
        }
    }
}

/**
 * Fixed order of the strip; the first entry gets index 0.
 */
private val categoryList = listOf(
    Category.Comedy, Category.Love, Category.ActionMovie,
    Category.Crime, Category.Panic, Category.Terror,
    Category.Suspense, Category.War, Category.Disaster,
    Category.Risk, Category.ScienceFiction, Category.Fantasy
)

@Composable
internal fun YouLikeContent(list: List<Movies2.MovieDesc>, context: Context, onMoreClick: () -> Unit, onDetailClick: (Movies2.MovieDesc) -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 15.dp)) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Text("热门", modifier = Modifier.align(Alignment.CenterStart), fontSize = 20.sp)
            TextButton(onClick = { onMoreClick() }, modifier = Modifier.align(Alignment.CenterEnd)) {
                Text("更多")
                Spacer(modifier = Modifier.width(5.dp))
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = "more")
            }
        }
        Spacer(Modifier.height(16.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Compose requires unique keys in one lazy list, so titles in list must not repeat.
            // Items that share an img value share a content type and can reuse each other's
            // composition.
            items(
                list,
                key = { it.title },
                contentType = { it.img }) {
                LikeItem(it, context) { onDetailClick(it) }
            }
        }
    }
}

@Composable
private fun LikeItem(desc: Movies2.MovieDesc, context: Context, onClick: () -> Unit) {
    // Clip comes before clickable, so the click ripple stays inside the rounded 4dp corners. The
    // 210dp height leaves 60dp under the 150dp image for the two one-line texts.
    Surface(
        modifier = Modifier
            .width(280.dp)
            .height(210.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() },
        shape = RoundedCornerShape(4.dp),
        color = Color(0xFFF7F7F7)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            MovieAsyncImage(
                context = context,
                imageUrl = desc.img,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)),
                scale = ContentScale.FillBounds
            )
            Text(
                text = desc.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 10.dp, end = 5.dp),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Limited to one line with an ellipsis, like the title, so long descriptions cannot
            // push past the fixed card height.
            Text(
                text = desc.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, end = 5.dp),
                color = Color.Gray,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

internal fun LazyListScope.newMoviesList(
    movies: List<Movies2.MovieDesc>,
    context: Context,
    onMoreClick: () -> Unit,
    onDetailClick: (Movies2.MovieDesc) -> Unit
) {
    item {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
        ) {
            // This spacer separates the section from the "热门" row above, which has no bottom
            // padding of its own.
            Spacer(Modifier.height(15.dp))
            Box(modifier = Modifier.fillMaxWidth()) {
                Text("为你新推", modifier = Modifier.align(Alignment.CenterStart), fontSize = 20.sp)
                TextButton(onClick = { onMoreClick() }, modifier = Modifier.align(Alignment.CenterEnd)) {
                    Text("更多")
                    Spacer(modifier = Modifier.width(5.dp))
                    Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = "more")
                }
            }
            Spacer(Modifier.height(16.dp))
            // A vertically scrolling lazy grid inside a LazyColumn must have a bounded height, so
            // it is fixed at 420dp. Rows that don't fit scroll inside the grid, not the page.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(420.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The same unique-title key rule applies here as in the "热门" row.
                items(
                    items = movies,
                    key = { it.title },
                    contentType = { it.img }
                ) {
                    // NewMovieItem receives the whole movies list as well as the current item,
                    // along with the detail callback.
                    NewMovieItem(movies, onDetailClick, context, it)
                }
            }
        }
    }
}
