/*
 * Backs the anime main page with three lists, each in its own state flow that starts empty. It
 * also defines load, the helper this package's view models use to fill such flows. Each get call
 * starts a coroutine that fetches one JSON list and, on success, replaces the flow's value. On
 * failure it logs the error and keeps the old value, so the screen keeps showing what it had.
 */
package com.example.module_zqc_anime_commentary.home.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.module_zqc_anime_commentary.entity.Commentary
import com.example.module_zqc_anime_commentary.entity.Video
import com.example.module_zqc_anime_commentary.network.AnimeAppNetwork
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Puts what [fetch] loads into [into]; a failed load is logged and leaves it as it was. */
internal fun <T> ViewModel.load(into: MutableStateFlow<T>, fetch: suspend () -> T) {
    // The coroutine runs in viewModelScope and ends when the view model is cleared. load returns
    // at once, before fetch runs.
    viewModelScope.launch {
        try {
            // The value is replaced only after fetch returns, so collectors never see a
            // half-filled list.
            into.value = fetch()
        } catch (e: Exception) {
            Log.e("AnimeNetwork", "load failed: ${e.message}", e)
        }
    }
}

/** The anime main page: commentary banner, today's anime and hot anime. */
class AnimeMainViewModel : ViewModel() {
    private val network = AnimeAppNetwork()
    private val _commentary = MutableStateFlow<List<Commentary>>(emptyList())
    val commentary: StateFlow<List<Commentary>> = _commentary.asStateFlow()
    private val _animeVideo = MutableStateFlow<List<Video>>(emptyList())
    val animeVideo: StateFlow<List<Video>> = _animeVideo.asStateFlow()
    private val _voiceActorVideo = MutableStateFlow<List<Video>>(emptyList())
    val voiceActorVideo: StateFlow<List<Video>> = _voiceActorVideo.asStateFlow()

    /**
     * Calling this twice starts two loads, and whichever finishes last sets the value.
     */
    fun getCommentaryData() = load(_commentary) { network.commentary() }

    fun getAnimeVideo() = load(_animeVideo) { network.animeVideo() }

    fun getVoiceActorVideo() = load(_voiceActorVideo) { network.voiceActorVideo() }
}
