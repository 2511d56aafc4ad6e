package quavotix.module_hzd_host

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import com.torvato.lib_base.constant.AppConfig
import contentserver.ContentServer
import org.robolectric.Shadows.shadowOf

/** The content server, started once for the test JVM, with every base URL pointed at it. */
object TestContent {
    val url: String by lazy {
        System.getProperty(AppConfig.CONTENT_SERVER) ?: ContentServer.start().url.also { System.setProperty(AppConfig.CONTENT_SERVER, it) }
    }

    fun start() = url

    /** Runs the main looper until [condition] holds, for at most [timeoutMs] of real time. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}

/** [fragment] hosted in a plain FragmentActivity, the way an embedding app shows a module fragment. */
fun <F : androidx.fragment.app.Fragment> host(fragment: F): F {
    val activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** Waits until some node shows [text]. */
fun androidx.compose.ui.test.junit4.ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Clickable nodes that show no text and have no description: the picture buttons. */
val pictureButton = hasClickAction() and !hasText("", substring = true) and
    !SemanticsMatcher("has description") { it.config.contains(SemanticsProperties.ContentDescription) } and
    !SemanticsMatcher("has text below") { node -> node.children.any { it.config.contains(SemanticsProperties.Text) } }

/** The first TextView at or below this view that shows [text]. */
fun View.findText(text: String): TextView? {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}

/** Lays the list out on a phone-sized area and taps the row at [position]. */
fun RecyclerView.clickItem(position: Int) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The app under test. */
val app: Application get() = ApplicationProvider.getApplicationContext()
