/*
 * Robolectric tests that run the host app's pages against the local content server and check,
 * through the shadow application, which activity each tap starts and with which extras. onPage
 * opens MainActivity, taps the bottom tab with the given label and hands the activity to the test
 * body inside onActivity, on the main thread. Two tests also bind hand-built beans to see how each
 * form of the label value is rendered.
 */
package quavotix.module_hzd_host

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_movies_tools.activity.MovieDetailActivity
import com.dorvevo.module_movies_tools.entity.Movies2
import com.example.module_ui_compose.adapter.BindAdapter
import com.example.module_ui_compose.net.data.Info
import com.example.module_ui_compose.net.data.MoviesDetailsBean
import com.example.module_ui_compose.net.data.MoviesListBean
import com.example.module_zqc_anime_commentary.game.GameMainActivity
import com.example.module_zqc_jet_movies.game.RoleLevelActivity
import com.example.module_zqc_jet_movies.game.TeleplayLevelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import quavotix.module_hzd_host.databinding.ItemYingpingStyle4Binding
import quavotix.module_hzd_host.yingshi.MovieDetailsActivity
import quavotix.module_hzd_host.yingshi.MovieResultActivity

@RunWith(AndroidJUnit4::class)
class HostPagesTest {
    @Before
    fun server() {
        // Starts the server before any activity exists, so the base URL the app reads already
        // points at it; later calls reuse the same server through the lazy url.
        TestContent.start()
    }

    private fun onPage(tab: String, block: (MainActivity) -> Unit) {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.window.decorView.findText(tab)!!.performClick()
                // An already true condition makes waitUntil idle the main looper once and return,
                // which runs the fragment change the tab click posted before block looks for the
                // fragment.
                TestContent.waitUntil { true }
                block(activity)
            }
        }
    }

    @Test
    fun homePageTapOpensTheMovieResult() = onPage("首页") { activity ->
        val home = activity.supportFragmentManager.fragments.single() as YingPingHomePageFragment
        // Rows arrive from the server asynchronously; a missing adapter counts as zero rows, and
        // the wait fails after 10 s of real time.
        TestContent.waitUntil { (home.binding.rvList2.adapter?.itemCount ?: 0) > 0 }
        home.binding.rvList2.clickItem(0)
        // Each nextStartedActivity call consumes one recorded start intent, so the later check
        // after the tvMore click sees only the intent that click started.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MovieResultActivity::class.java.name, started.component!!.className)
        assertTrue((started.getSerializableExtra("movie") as MoviesListBean).file_name.startsWith("电影影片"))
        home.binding.tvMore.performClick()
        assertEquals(MovieDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val adapter = home.binding.rvList2.adapter as BindAdapter<MoviesListBean, ItemYingpingStyle4Binding>
        val holder = adapter.createViewHolder(home.binding.rvList2, 0)
        fun shown(value: Any): String {
            // Replaces row 0 with a bean whose only Info carries value, then rebinds the same
            // holder, so the label value is the one thing that differs between calls.
            adapter.data[0] = MoviesListBean(MoviesDetailsBean("c", listOf(Info("", value))), "1", "片名", 1, "t", "", "")
            adapter.bindViewHolder(holder, 0)
            return holder.bind.tvContent.text.toString()
        }
        assertEquals("简介", shown("简介"))
        // Plain text is shown as it is, while the string "[]", an empty JSON array, leaves the
        // content empty.
        assertEquals("", shown("[]"))
    }

    @Test
    fun movieResultShowsTheLabelValueInEachForm() {
        fun shown(value: Any): String {
            val bean = MoviesListBean(MoviesDetailsBean("c", listOf(Info("", value))), "1", "片名", 1, "t", "", "")
            val intent = Intent(app, MovieResultActivity::class.java).putExtra("movie", bean)
            var text = ""
            // onActivity runs its block before launch returns, so text is already set when shown
            // returns it.
            ActivityScenario.launch<MovieResultActivity>(intent).use { s ->
                s.onActivity {
                    assertEquals("片名", it.binding.tvTitle.text.toString())
                    text = it.binding.tvContent.text.toString()
                    it.binding.ivBack.performClick()
                    assertTrue(it.isFinishing)
                }
            }
            return text
        }
        assertEquals("简介", shown("简介"))
        // A list of maps gives the first map's "value", so "第一" and not "第二"; a JSON array string
        // gives its first element's value; a Double, neither text nor list, gives "未知数据".
        assertEquals("第一", shown(arrayListOf(mapOf("value" to "第一"), mapOf("value" to "第二"))))
        assertEquals("数组第一", shown("[{\"value\":\"数组第一\"}]"))
        assertEquals("未知数据", shown(3.0))
    }

    @Test
    fun movieDetailsListsOneOfTheFirstTwoCategories() {
        ActivityScenario.launch(MovieDetailsActivity::class.java).use { s ->
            s.onActivity { activity ->
                TestContent.waitUntil { (activity.binding.rvList.adapter?.itemCount ?: 0) > 0 }
                assertEquals(12, activity.binding.rvList.adapter!!.itemCount)
                activity.binding.rvList.clickItem(0)
                assertEquals(MovieResultActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            }
        }
    }

    @Test
    fun secondPageListsTwoCategoriesAndOpensTheDetail() = onPage("影视") { activity ->
        val page = activity.supportFragmentManager.fragments.single() as YingPingSecondPageFragment
        TestContent.waitUntil { (page.binding.rvList2.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, page.binding.rvList.adapter!!.itemCount)
        assertEquals(3, page.binding.rvList2.adapter!!.itemCount)
        // Row 1 of the second list opens MovieDetailActivity, not MovieResultActivity as the home
        // and details lists do.
        page.binding.rvList2.clickItem(1)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, started.component!!.className)
        // a single category fills both lists
        fun titles(list: RecyclerView) = (list.adapter as BindAdapter<*, *>).data.map { (it as Movies2.MovieDesc).title }
        // Called directly with one category instead of through the UI; the wait ends once the new
        // titles reach the first list, and then both lists must hold the same titles in the same
        // order.
        page.viewModel.getMoviesData(listOf("动作"))
        TestContent.waitUntil { "绝地反击" in titles(page.binding.rvList) }
        assertEquals(titles(page.binding.rvList), titles(page.binding.rvList2))
    }

    @Test
    fun thirdPageStartsTheChosenGame() = onPage("游戏") { activity ->
        val page = activity.supportFragmentManager.fragments.single() as YingPingThirdPageFragment
        // With no tab tapped yet, start opens the teleplay level with "电视剧" as its game_title.
        page.binding.ivStart.performClick()
        val teleplay = shadowOf(app).nextStartedActivity
        assertEquals(TeleplayLevelActivity::class.java.name, teleplay.component!!.className)
        assertEquals("电视剧", teleplay.getStringExtra("game_title"))
        // The tab chosen last decides what start opens, so these taps must stay in this order.
        page.binding.ivTab2.performClick()
        page.binding.ivStart.performClick()
        assertEquals(GameMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        page.binding.ivTab3.performClick()
        page.binding.ivStart.performClick()
        val role = shadowOf(app).nextStartedActivity
        assertEquals(RoleLevelActivity::class.java.name, role.component!!.className)
        assertEquals("角色", role.getStringExtra("game_title"))
    }
}
