/*
 * Renders a favorites screen with two tabs that split one loaded movie list in half and show each
 * half with its own item card. FavoriteScreen asks FavoriteViewModel to load data, then passes the
 * collected result through LcePage, which shows the list only once it is loaded. A single
 * selected-tab state is shared by the top bar, which changes it, and the content, which reads it.
 * RankItem draws a wide card with the poster beside the text, and DiscoverItem draws a tall cover
 * card.
 */
package com.example.module_zqc_jet_movies.favorite.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvevo.module_movies_tools.compose_ui.ext.MovieAsyncImage
import com.dorvevo.module_movies_tools.compose_ui.lce.LcePage
import com.example.module_zqc_jet_movies.compose_ui.theme.backgroundColorsBrush
import com.dorvevo.module_movies_tools.entity.Movies2
import com.example.module_zqc_jet_movies.favorite.vm.FavoriteViewModel
import kotlin.random.Random

/**
 * 排行
 * 发现
 */
val tabs = listOf<String>("排行", "发现")

/**
 * The ViewModel is passed in by the caller. Navigation to VIP and to a movie's detail page is done
 * by the two callbacks.
 */
@Composable
fun FavoriteScreen(
    favoriteViewModel: FavoriteViewModel,
    onVipClick: () -> Unit,
    onDetailClick: (Movies2.MovieDesc) -> Unit,
) {
    val context = LocalContext.current
    // The state object itself, not its int value, goes to FavoriteTopBar and FavoriteContent, so a
    // tab click there updates this value and recomputes displayList.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    // The Unit key makes this load run once, when the screen first enters composition. Later loads
    // happen only through LcePage's onReload.
    LaunchedEffect(Unit) {
        favoriteViewModel.getMoviesData()
    }

    // LcePage gets the latest moviesData value, collected only while the lifecycle is at least
    // started. It calls the content lambda with the loaded result.
    LcePage(
        favoriteViewModel.moviesData.collectAsStateWithLifecycle().value,
        onReload = { favoriteViewModel.getMoviesData() }
    ) { result ->

        //分页排行和发现
        val displayList = remember(result, selectedTabIndex.intValue) { derivedStateOf {
            // Integer division sends an odd extra item to the second tab. For example, 7 movies
            // give a midpoint of 3, so tab 0 shows 3 and tab 1 shows 4. An empty result leaves
            // both tabs empty.
            val midpoint = result.size / 2
            // Any index other than 0 or 1 yields an empty list.
            when (selectedTabIndex.intValue) {
                0 -> result.take(midpoint)               // 排行：前一半
                1 -> result.drop(midpoint)               // 发现：后一半
                else -> emptyList()
            }
        } }

        Scaffold(
            topBar = {
                //TopBar
                FavoriteTopBar(
                    selectedTabIndex = selectedTabIndex,
                    context = context,
                    onVipClick = onVipClick
                )
            }
        ) { _ ->
            //内容 动态切换 排行 发现
            FavoriteContent(
                selectedTabIndex = selectedTabIndex,
                displayList = displayList.value,
                context = context,
                onDetailClick = onDetailClick
            )
        }
    }
}

//RankItem  排行
@Composable
fun RankItem(desc: Movies2.MovieDesc, context: Context, onClick: () -> Unit) {
    // The gradient is drawn with its own rounded shape. The clip that follows also keeps the click
    // ripple inside the 15dp corners. Because padding comes after clickable, the whole card,
    // padding included, responds to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(185.dp)
            .background(
                brush = Brush.verticalGradient(backgroundColorsBrush),
                shape = RoundedCornerShape(15.dp)
            )
            .clip(RoundedCornerShape(15.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 15.dp),
        contentAlignment = Alignment.Center
    ) {
        // The poster and the text column split the row width 1:2 by weight.
        Row(
            modifier = Modifier.fillMaxSize().padding(10.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceEvenly
        )
        {
            //图片
            MovieAsyncImage(
                context = context,
                imageUrl = desc.img,
                modifier = Modifier
                    .width(125.dp)
                    .fillMaxHeight()
                    .weight(1.0f)
                    .clip(RoundedCornerShape(8.dp))
            )
            //文字
            Column(
                modifier = Modifier
                    .weight(2.0f)
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = desc.title,
                    color = Color(0xFF5286EA),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    text = desc.text,
                    color = Color.Gray,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis
                )
            }

        }
    }
}


//DiscoverItem 发现
@Composable
fun DiscoverItem(desc: Movies2.MovieDesc, context: Context, onClick: () -> Unit) {

    // This is a random number from 10 to 799, since the upper bound is exclusive. It is remembered
    // per title, so it stays fixed across recompositions but is drawn again when the title changes
    // or the item leaves composition.
    val viewCount = remember(desc.title) { Random.nextInt(10, 800) }

    // Of the fixed 260dp height, the 210dp cover and the 10dp spacer leave 40dp for the two text
    // lines.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(260.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //封面
        MovieAsyncImage(
            context = context,
            imageUrl = desc.img,
            modifier = Modifier
                .fillMaxWidth()
                .height(210.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = onClick)
        )

        Spacer(Modifier.height(10.dp))
        Text(
            text = desc.title,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The random count is shown with a ten-thousand-views suffix.
        Text(
            text = "${viewCount}万次查看",
            color = Color.Gray,
            fontSize = 12.sp
        )
    }
}
