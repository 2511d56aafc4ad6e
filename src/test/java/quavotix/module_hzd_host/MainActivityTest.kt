/*
 * Opens MainActivity, waits for the home list's rows and, for a short while, its first cover, then
 * walks the whole view tree for visible texts and renders the window to a PNG. Native graphics
 * mode makes drawToBitmap draw the views for real.
 */
package quavotix.module_hzd_host

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torvato.lib_base.BaseApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Launches the app on its home tab, checks the four tabs, prints what it shows and writes target/screen.png (the README's start command). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Before
    fun server() {
        TestContent.start()
    }

    @Test
    fun startsWithFourTabsAndTheHomePageLoaded() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(activity.application is BaseApp)
                val home = activity.supportFragmentManager.fragments.single() as YingPingHomePageFragment
                TestContent.waitUntil { (home.binding.rvList2.adapter?.itemCount ?: 0) > 0 }
                // The served data must give exactly 10 home rows.
                assertEquals(10, home.binding.rvList2.adapter!!.itemCount)
                // for the screenshot: give the covers time to load
                runCatching {
                    // runCatching swallows the timeout thrown by waitUntil, so a cover that never
                    // loads leaves a blank picture in the screenshot instead of failing the test.
                    TestContent.waitUntil(5_000) { home.binding.rvList2.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.ivPic)?.drawable != null }
                }
                val root = activity.window.decorView
                val texts = mutableListOf<String>()
                fun collect(view: View) {
                    // Depth-first, so texts come in view-tree order; empty TextViews are skipped.
                    if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
                    if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
                }
                collect(root)
                assertTrue(texts.containsAll(listOf("首页", "影视", "游戏", "设置")))
                println("Screen shows: " + texts.joinToString(" | "))
                val bitmap = root.drawToBitmap()
                // The path is relative to the working directory and the target folder must already
                // exist; PNG compression ignores the quality of 100.
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: target/screen.png")
            }
        }
    }
}
