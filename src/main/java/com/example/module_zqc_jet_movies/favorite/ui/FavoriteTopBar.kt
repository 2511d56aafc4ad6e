/*
 * Builds the favorite screen's header and body around one shared MutableIntState. The header draws
 * one text per entry of tabs and writes the tapped index into that state. The body passes the same
 * state, with the display list, on to FavoriteScreenContent. Because both hold the same state
 * object, a tap recomposes both and needs no callback between them.
 */
package com.example.module_zqc_jet_movies.favorite.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvevo.module_movies_tools.entity.Movies2

/** The two tabs of [tabs], the selected one large and dark, and the membership entry. */
@Composable
fun FavoriteTopBar(selectedTabIndex: MutableIntState, context: Context, onVipClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(15.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabs.forEachIndexed { index, title ->
            val selected = index == selectedTabIndex.intValue
            Text(
                title,
                modifier = Modifier.clickable { selectedTabIndex.intValue = index },
                color = if (selected) Color.Black else Color.Gray,
                fontSize = if (selected) 22.sp else 18.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        }
        // The membership text does not read the tab state; a tap only calls onVipClick.
        Text("开通会员", modifier = Modifier.clickable(onClick = onVipClick), color = Color(0xFFE6A23C), fontSize = 16.sp)
    }
}

/** The selected tab's movies, below the top bar. */
@Composable
fun FavoriteContent(
    selectedTabIndex: MutableIntState,
    displayList: List<Movies2.MovieDesc>,
    context: Context,
    onDetailClick: (Movies2.MovieDesc) -> Unit
) {
    // FavoriteScreenContent returns a composable that takes padding; it is invoked right away with
    // a 60 dp top padding and zero on every other side.
    FavoriteScreenContent(selectedTabIndex, displayList, context, onDetailClick)(PaddingValues(top = 60.dp))
}
