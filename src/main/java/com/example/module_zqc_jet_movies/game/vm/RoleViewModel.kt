/*
 * Feeds the guess-the-role game. getRoleData loads the roles from getMovies1 into the inherited
 * data state. The screen then stores the questions it uses through setRoleDetail, and
 * addRoleCharAndMarkIndex extends the answer toward the role at the current index.
 */
package com.example.module_zqc_jet_movies.game.vm

import com.example.module_zqc_jet_movies.entity.Role
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Guess the role: every credited role of the movie data that has a name and a picture. */
class RoleViewModel : LevelGameViewModel<Role>() {
    val roleData = data.asStateFlow()
    val roleDetail: StateFlow<List<Role>> = detail.asStateFlow()

    fun getRoleData() = loadData {
        // Empty names or pictures are dropped first, then distinctBy keeps the first credit for
        // each name, so a role credited in several movies appears once with the first picture
        // found.
        network.getMovies1().flatMap { it.credits }
            .filter { it.personate.isNotEmpty() && it.image.isNotEmpty() }
            .map { Role(it.personate, it.image) }
            .distinctBy { it.personate }
    }

    fun setRoleDetail(list: List<Role>) {
        detail.value = list
    }

    /**
     * If currentIndex is out of range, getOrNull yields null and addNextChar receives an empty
     * name.
     */
    fun addRoleCharAndMarkIndex(roleList: List<Role>, currentIndex: Int, selectKey: List<String>) =
        addNextChar(roleList.getOrNull(currentIndex)?.personate ?: "", selectKey)
}
