/*
 * Exercises the movie module under Robolectric against the content server that TestContent.start()
 * brings up before each test, covering the category pager, the banner and the detail screen. Tests
 * reach fragments through the activity's FragmentManager and view bindings, tap views or Compose
 * nodes, and read the intent the app recorded as the next started activity to see which screen
 * opened and which MovieDesc it carries. The category test also rebuilds the pager after a
 * back-stack pop and after a saved-state restore. shownPage waits until the pager's resumed page
 * has listed items before the test touches it.
 */
package com.dorvevo.module_movies_tools

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvevo.module_movies_tools.activity.MovieContainerTestActivity
import com.dorvevo.module_movies_tools.activity.MovieDetailActivity
import com.dorvevo.module_movies_tools.entity.Movies2
import com.dorvevo.module_movies_tools.fragment.MovieSubFragment
import com.dorvevo.module_movies_tools.fragment.MoviesAllTypeFragment
import com.dorvevo.module_movies_tools.fragment.MoviesBannerFragment
import com.example.module_ui_compose.adapter.BindAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import quavotix.module_hzd_host.TestContent
import quavotix.module_hzd_host.app
import quavotix.module_hzd_host.clickItem
import quavotix.module_hzd_host.host

@RunWith(AndroidJUnit4::class)
class MoviesToolsTest {
    /**
     * An empty rule, since each test launches its own activity or host; it only gives access to
     * the Compose content on screen, which the detail test uses.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun server() {
        // Runs before every test; the screens below wait for data, so the server has to be up
        // first.
        TestContent.start()
    }

    /**
     * Measures with EXACTLY specs and lays the view out at the origin, so a view never laid out by
     * a real window gets a size; the defaults are 1080×1920.
     */
    private fun View.layoutAt(w: Int = 1080, h: Int = 1920) {
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, w, h)
    }

    @Test
    fun categoryTabsPageThroughTheCategoriesMovies() {
        ActivityScenario.launch(MovieContainerTestActivity::class.java).use { s ->
            s.onActivity { activity ->
                TestContent.waitUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
                // single() also asserts that the activity holds exactly one fragment, the category
                // fragment.
                val all = activity.supportFragmentManager.fragments.single() as MoviesAllTypeFragment
                val tabs = all.binding.tablayout
                // The TabLayout's first child is the row holding one view per tab; twelve children
                // means twelve categories, with 喜剧 first.
                val row = tabs.getChildAt(0) as android.view.ViewGroup
                assertEquals(12, row.childCount)
                assertEquals("喜剧", (row.getChildAt(0) as TextView).text)
                // Tapping the third tab, index 2, must move the pager to page 2.
                row.getChildAt(2).performClick()
                assertEquals(2, all.binding.viewpager.currentItem)
                shownPage(activity).binding.rvList.clickItem(0)
                // Pops the intent recorded by the tap on the first list item of the shown page.
                val started = shadowOf(app).nextStartedActivity
                assertEquals(MovieDetailActivity::class.java.name, started.component!!.className)
                // detail_data must carry a list of exactly one movie, the tapped one.
                val movie = started.getParcelableArrayListExtra("detail_data", Movies2.MovieDesc::class.java)!!.single()
                assertEquals("绝地反击", movie.title)
            }
        }
        // an embedding host re-created from its saved state: the FragmentManager re-creates the pages,
        // each keeping its category
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fm = host.get().supportFragmentManager
        // commitNow adds the fragment synchronously, so its view exists before the next
        // transaction.
        fm.beginTransaction().add(android.R.id.content, MoviesAllTypeFragment()).commitNow()
        // back from a fragment put over it: the view is made again and keeps its twelve pages
        fm.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        // commit() only schedules the replace; executing pending transactions puts the blank
        // fragment on top before the pop.
        fm.executePendingTransactions()
        // Popping brings MoviesAllTypeFragment back, and its view is created anew.
        fm.popBackStackImmediate()
        val pager = (fm.fragments.single() as MoviesAllTypeFragment).binding.viewpager
        // Here the adapter count is checked rather than the tab row: twelve pages after the view
        // is rebuilt.
        assertEquals(12, pager.adapter!!.count)
        pager.currentItem = 2
        // Waits for page 2 to be resumed and filled before the state is saved.
        shownPage(host.get())
        // saveInstanceState captures the FragmentManager state, including the pager's child
        // fragments, and setup(saved) hands it to a new activity.
        val saved = Bundle().also { host.saveInstanceState(it) }
        host.pause().stop().destroy()
        val restored = Robolectric.buildActivity(FragmentActivity::class.java).setup(saved).get()
        // The restored page must list 绝地反击 first, the same movie page 2 showed before the restore.
        val data = (shownPage(restored).binding.rvList.adapter as BindAdapter<*, *>).data
        assertEquals("绝地反击", (data[0] as Movies2.MovieDesc).title)
    }

    /** The page the category pager shows, once its movies are listed. */
    private fun shownPage(activity: FragmentActivity): MovieSubFragment {
        val all = activity.supportFragmentManager.fragments.single() as MoviesAllTypeFragment
        // Polls until some child page is both resumed and has a non-empty adapter; a null adapter
        // counts as zero items.
        TestContent.waitUntil {
            all.childFragmentManager.fragments.any { it.isResumed && ((it as MovieSubFragment).binding.rvList.adapter?.itemCount ?: 0) > 0 }
        }
        // Returns the first resumed child; the cast fails if that child is not a MovieSubFragment.
        return all.childFragmentManager.fragments.first { it.isResumed } as MovieSubFragment
    }

    @Test
    fun bannerShowsTheCategoryAndOpensTheTappedMovie() {
        // host() shows the banner with a "type" argument of 爱情, and the banner is then expected to
        // hold three pages.
        val banner = host(MoviesBannerFragment().apply { arguments = Bundle().apply { putString("type", "爱情") } })
        TestContent.waitUntil { (banner.binding.xbanner.viewPager.adapter?.count ?: 0) > 0 }
        assertEquals(3, banner.binding.xbanner.viewPager.adapter!!.count)
        // The banner is laid out at 1080×600 so its pages have a size before the first page's
        // ImageView is clicked.
        banner.binding.xbanner.layoutAt(1080, 600)
        (banner.binding.xbanner.viewPager.getChildAt(0) as ImageView).performClick()
        val movie = shadowOf(app).nextStartedActivity.getParcelableArrayListExtra("detail_data", Movies2.MovieDesc::class.java)!!.single()
        // Which movie lands on the first page is not pinned down, so any of the three titles is
        // accepted.
        assertTrue(movie.title in listOf("初恋时节", "星河之约", "半生缘分"))
    }

    @Test
    fun movieDetailShowsThePassedMovieAndGoesBack() {
        // The detail screen reads its movie from detail_data; here that is one MovieDesc with an
        // empty second field.
        val intent = Intent(app, MovieDetailActivity::class.java)
            .putParcelableArrayListExtra("detail_data", arrayListOf(Movies2.MovieDesc("星际穿越", "", "穿越虫洞的故事")))
        ActivityScenario.launch<MovieDetailActivity>(intent).use { s ->
            compose.onNodeWithText("星际穿越").assertExists()
            compose.onNodeWithText("穿越虫洞的故事").assertExists()
            // The first clickable node is taken as the back control, and clicking it must finish
            // the activity.
            compose.onAllNodes(hasClickAction()).onFirst().performClick()
            s.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
