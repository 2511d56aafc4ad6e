/*
 * Loads the commentary list into a state flow through the shared load helper. It also holds
 * commentaryDetail, a plain list set from outside and read by CommentaryDetailPage.
 */
package com.example.module_zqc_anime_commentary.home.vm

import androidx.lifecycle.ViewModel
import com.example.module_zqc_anime_commentary.entity.Commentary
import com.example.module_zqc_anime_commentary.network.AnimeAppNetwork
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The commentary list, and the commentaries a detail screen shows. */
class CommentaryViewModel : ViewModel() {
    private val network = AnimeAppNetwork()
    private val _commentaryResponse = MutableStateFlow<List<Commentary>>(emptyList())
    val commentaryResponse: StateFlow<List<Commentary>> = _commentaryResponse.asStateFlow()
    /**
     * As a plain var, commentaryDetail is neither observed nor saved by the flow machinery. It
     * starts empty.
     */
    var commentaryDetail: List<Commentary> = emptyList()

    fun getCommentaryData() = load(_commentaryResponse) { network.commentary() }
}
