/*
 * Loads the wallpaper groups and splits their items into a mobile list and a computer list.
 * getWallpaperData passes the fetch to loadUiState, and the wallpapers state starts as
 * MovieLoading. When the fetch succeeds, the items of groups titled "手机壁纸" and "电脑壁纸" are
 * flattened into two separate flows. setWallpaperDetail fills wallpaperDetail from outside.
 */
package com.example.module_zqc_anime_commentary.wallpaper.vm

import androidx.lifecycle.ViewModel
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieLoading
import com.dorvevo.module_movies_tools.compose_ui.lce.MovieUiState
import com.dorvevo.module_movies_tools.compose_ui.lce.loadUiState
import com.example.module_zqc_anime_commentary.entity.Wallpaper
import com.example.module_zqc_anime_commentary.network.AnimeAppNetwork
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The wallpaper groups ("手机壁纸", "电脑壁纸"), and the wallpapers a detail screen pages through. */
class WallpaperViewModel : ViewModel() {
    private val network = AnimeAppNetwork()
    private val _wallpapers = MutableStateFlow<MovieUiState<List<Wallpaper>>>(MovieLoading)
    val wallpapers: StateFlow<MovieUiState<List<Wallpaper>>> = _wallpapers.asStateFlow()
    private val _mobileWallpapers = MutableStateFlow<List<Wallpaper.SubItem>>(emptyList())
    val mobileWallpapers: StateFlow<List<Wallpaper.SubItem>> = _mobileWallpapers.asStateFlow()
    private val _computerWallpapers = MutableStateFlow<List<Wallpaper.SubItem>>(emptyList())
    val computerWallpapers: StateFlow<List<Wallpaper.SubItem>> = _computerWallpapers.asStateFlow()
    private val _wallpaperDetail = MutableStateFlow<List<Wallpaper.SubItem>>(emptyList())
    val wallpaperDetail: StateFlow<List<Wallpaper.SubItem>> = _wallpaperDetail.asStateFlow()

    fun getWallpaperData() = loadUiState(_wallpapers) {
        // The split happens inside the fetch, before the result reaches loadUiState. If the fetch
        // throws, both lists keep their previous values.
        network.wallpaper().also { groups ->
            _mobileWallpapers.value = groups.filter { it.title == "手机壁纸" }.flatMap { it.subList }
            // Titles must match exactly. A group with any other title goes into neither list, and
            // two groups with the same title are joined in their original order.
            _computerWallpapers.value = groups.filter { it.title == "电脑壁纸" }.flatMap { it.subList }
        }
    }

    /**
     * This replaces the whole detail list, so the next page-through shows only the list given
     * here.
     */
    fun setWallpaperDetail(list: List<Wallpaper.SubItem>) {
        _wallpaperDetail.value = list
    }
}
