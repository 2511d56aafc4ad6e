/*
 * Tests the jet movies module's Compose screens under Robolectric against the test content server:
 * the home page, the category tabs, the more list, the favourite tabs and the two guessing games.
 * Taps are checked through the intent recorded as the next started activity, which started()
 * reads, and movieOf pulls out the one MovieDesc passed as detail_data. playFirstLevel takes a
 * game from its level screen to its question screen and back. It resets and then checks the
 * progress SpUtils keeps under the game title, so both game tests share one path and differ only
 * in types, keys and answer field.
 */
package com.example.module_zqc_jet_movies

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.drawToBitmap
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_movies_tools.activity.MovieDetailActivity
import com.dorvevo.module_movies_tools.entity.Movies2
import com.example.module_zqc_jet_movies.detail.CategoryActivity
import com.example.module_zqc_jet_movies.detail.MoreActivity
import com.example.module_zqc_jet_movies.entity.Role
import com.example.module_zqc_jet_movies.entity.Teleplay
import com.example.module_zqc_jet_movies.favorite.FavoriteMainFragment
import com.example.module_zqc_jet_movies.game.GameMainFragment
import com.example.module_zqc_jet_movies.game.RoleActivity
import com.example.module_zqc_jet_movies.game.RoleLevelActivity
import com.example.module_zqc_jet_movies.game.TeleplayActivity
import com.example.module_zqc_jet_movies.game.TeleplayLevelActivity
import com.example.module_zqc_jet_movies.game.vm.LevelGameViewModel
import com.example.module_zqc_jet_movies.game.vm.RoleViewModel
import com.example.module_zqc_jet_movies.game.vm.TeleplayViewModel
import com.example.module_zqc_jet_movies.home.HomeMainFragment
import com.example.module_zqc_jet_movies.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import quavotix.module_hzd_host.TestContent
import quavotix.module_hzd_host.app
import quavotix.module_hzd_host.host
import quavotix.module_hzd_host.pictureButton
import quavotix.module_hzd_host.waitForText
import standin.MemberCenterActivity

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1600dp")
class JetMoviesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun server() {
        TestContent.start()
    }

    /**
     * Returns null when no activity has been started since the last call.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity
    /**
     * single() asserts that exactly one movie is passed.
     */
    private fun movieOf(intent: Intent) = intent.getParcelableArrayListExtra("detail_data", Movies2.MovieDesc::class.java)!!.single()

    @Test
    fun homeOpensCategoriesMoreAndMovies() {
        host(HomeMainFragment())
        compose.waitForText("热门")
        compose.onNodeWithText("动作").performClick()
        val category = started()
        assertEquals(CategoryActivity::class.java.name, category.component!!.className)
        // Tapping 动作 must open the category screen at index 2.
        assertEquals(2, category.getIntExtra("category_index", -1))
        // Several 更多 nodes can be on screen, and the first must belong to 热门.
        compose.onAllNodesWithText("更多").onFirst().performClick()
        assertEquals("热门", started().getStringExtra("more_title"))
        compose.onAllNodesWithText("开心麻花").onFirst().performClick()
        assertEquals("开心麻花", movieOf(started()).title)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun categoryTabsSwitchTheRankedList() {
        ActivityScenario.launch<CategoryActivity>(Intent(app, CategoryActivity::class.java).putExtra("category_index", 2)).use {
            compose.waitForText("绝地反击")
            // performScrollTo brings the 科幻 tab into view before it is clicked.
            compose.onNodeWithText("科幻").performScrollTo().performClick()
            compose.waitForText("星际穿越")
            // the indicator image (40 px, #FAAA1E) lies centred under the chosen tab
            val tab = compose.onNodeWithText("科幻").fetchSemanticsNode().boundsInWindow
            lateinit var screen: Bitmap
            // The decor view is drawn into a bitmap on the main thread; this test runs in native
            // graphics mode.
            it.onActivity { a -> screen = a.window.decorView.drawToBitmap() }
            // Collects every x where some pixel in the tab's vertical band has the indicator
            // colour.
            val marked = (0 until screen.width).filter { x ->
                (tab.top.toInt() until tab.bottom.toInt()).any { y -> screen.getPixel(x, y) == 0xFFFAAA1E.toInt() }
            }
            // The midpoint of the first and last marked columns must lie within 2 px of the tab's
            // centre; marks from 300 to 340, for example, give 320.
            assertEquals(tab.center.x, (marked.first() + marked.last()) / 2f, 2f)
            // The previous category's movie must be gone after the switch.
            compose.onNodeWithText("绝地反击").assertDoesNotExist()
            compose.onNodeWithText("星际穿越").performClick()
            assertEquals(MovieDetailActivity::class.java.name, started().component!!.className)
        }
    }

    @Test
    fun moreListsEveryMovieUnderItsTitle() {
        ActivityScenario.launch<MoreActivity>(Intent(app, MoreActivity::class.java).putExtra("more_title", "为你新推")).use {
            compose.waitForText("为你新推")
            compose.waitForText("开心麻花")
            compose.onNodeWithText("开心麻花").performClick()
            assertEquals("开心麻花", movieOf(started()).title)
        }
    }

    @Test
    fun rankingAndDiscoverSplitTheMoviesAndMembershipOpens() {
        host(FavoriteMainFragment())
        compose.waitForText("开心麻花")
        compose.onNodeWithText("发现").performClick()
        compose.waitForText("消失的她")
        // 发现 shows a different set of movies, so 开心麻花 from the first tab must not be shown.
        compose.onNodeWithText("开心麻花").assertDoesNotExist()
        compose.onNodeWithText("开通会员").performClick()
        val member = started()
        assertEquals(MemberCenterActivity::class.java.name, member.component!!.className)
    }

    @Test
    fun gamePageOpensBothGames() {
        host(GameMainFragment())
        compose.waitForIdle()
        // The first picture button must open the 角色 game, and the second the 电视剧 game's level
        // screen.
        val games = compose.onAllNodes(pictureButton)
        games[0].performClick()
        assertEquals("角色", started().getStringExtra("game_title"))
        games[1].performClick()
        val teleplay = started()
        assertEquals(TeleplayLevelActivity::class.java.name, teleplay.component!!.className)
        assertEquals("电视剧", teleplay.getStringExtra("game_title"))
    }

    /** Plays question 1 of [title]'s game right, through the level screen and the question screen. */
    private fun <T, VM : LevelGameViewModel<T>> playFirstLevel(
        title: String, level: Class<out androidx.activity.ComponentActivity>, question: Class<out androidx.activity.ComponentActivity>,
        vmClass: Class<VM>, answerOf: (T) -> String, listKey: String, itemClass: Class<T>
    ) {
        // Progress for this game is reset to 0, so the level screen must show level 1 and not
        // level 2.
        SpUtils.setInt(title, 0)
        // The use block returns the intent started by tapping level 1 and closes the level screen
        // before the question screen is launched.
        val toQuestion = ActivityScenario.launch<androidx.activity.ComponentActivity>(Intent(app, level).putExtra("game_title", title)).use {
            compose.waitForText("1")
            compose.onNodeWithText("2").assertDoesNotExist()
            compose.onNodeWithText("1").performClick()
            started()
        }
        assertEquals(question.name, toQuestion.component!!.className)
        // Level 1 maps to question number 0.
        assertEquals(0, toQuestion.getIntExtra("game_question_number", -1))
        val items = toQuestion.getParcelableArrayListExtra(listKey, itemClass)!!
        // More than one item is required, so a next question exists after the first.
        assertTrue(items.size > 1)
        // The recorded intent is launched unchanged, so the question screen gets the same extras.
        ActivityScenario.launch<androidx.activity.ComponentActivity>(toQuestion).use { s ->
            lateinit var vm: VM
            s.onActivity { vm = ViewModelProvider(it)[vmClass] }
            compose.waitForIdle()
            // Tapping each character of the first item's answer field in order answers question 0
            // correctly.
            answerOf(items[0]).forEach { compose.onNodeWithText(it.toString()).performClick() }
            compose.waitForIdle()
            // A right answer must move the view model to question 1 and clear the picks.
            assertEquals(1, vm.questionNumber.value)
            assertTrue(vm.selectedAnswers.value.isEmpty())
        }
        // The reached question is stored under the game title, and reopening the level screen must
        // then show level 2.
        assertEquals(1, SpUtils.getInt(title))
        ActivityScenario.launch<androidx.activity.ComponentActivity>(Intent(app, level).putExtra("game_title", title)).use {
            compose.waitForText("2")
        }
    }

    @Test
    fun teleplayLevelsRememberTheReachedQuestion() = playFirstLevel(
        "电视剧", TeleplayLevelActivity::class.java, TeleplayActivity::class.java, TeleplayViewModel::class.java,
        Teleplay::title, "game_teleplay_data", Teleplay::class.java
    )

    @Test
    fun roleLevelsRememberTheReachedQuestion() = playFirstLevel(
        "角色", RoleLevelActivity::class.java, RoleActivity::class.java, RoleViewModel::class.java,
        Role::personate, "game_role_data", Role::class.java
    )
}
