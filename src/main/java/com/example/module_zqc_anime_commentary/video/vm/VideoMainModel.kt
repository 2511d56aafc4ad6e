/*
 * Loads the anime video list on request through the shared load helper. It goes into a state flow
 * that starts empty and keeps its old value when a load fails.
 */
package com.example.module_zqc_anime_commentary.video.vm

import androidx.lifecycle.ViewModel
import com.example.module_zqc_anime_commentary.entity.Video
import com.example.module_zqc_anime_commentary.home.vm.load
import com.example.module_zqc_anime_commentary.network.AnimeAppNetwork
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The video list page. */
class VideoMainModel : ViewModel() {
    private val network = AnimeAppNetwork()
    private val _animeVideo = MutableStateFlow<List<Video>>(emptyList())
    val animeVideo: StateFlow<List<Video>> = _animeVideo.asStateFlow()

    fun getAnimeVideo() = load(_animeVideo) { network.animeVideo() }
}
