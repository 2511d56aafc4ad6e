/*
 * Walks the settings page reached by the 设置 entry on the host's main screen. Three entries open
 * SettingActivity with a title and a page served by the test content server, one opens
 * WebViewActivity on the user service URL, and the cache entry asks for confirmation before
 * clearing. Started intents are built into activities with Robolectric to check what they show,
 * and dialogs and toasts are read through Robolectric shadows.
 */
package com.torvato.module_home

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torvato.lib_base.activity.SettingActivity
import com.torvato.lib_base.activity.WebViewActivity
import com.torvato.lib_base.constant.AppConfig
import com.torvato.module_home.setting.MyYingPingSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import quavotix.module_hzd_host.MainActivity
import quavotix.module_hzd_host.TestContent
import quavotix.module_hzd_host.app
import quavotix.module_hzd_host.findText
import java.net.URL

@RunWith(AndroidJUnit4::class)
class SettingFragmentTest {
    @Before
    fun server() {
        TestContent.start()
    }

    @Test
    fun settingsEntriesOpenTheirPagesAndClearCacheConfirms() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.window.decorView.findText("设置")!!.performClick()
                // The fragment switch need not be applied at once, so the test waits until the
                // only fragment is the settings page.
                TestContent.waitUntil { activity.supportFragmentManager.fragments.single() is MyYingPingSettingFragment }
                val page = activity.supportFragmentManager.fragments.single() as MyYingPingSettingFragment
                for ((tab, title) in listOf(page.binding.ivTab2 to "隐私政策", page.binding.ivTab4 to "投诉反馈", page.binding.ivTab5 to "关于我们")) {
                    tab.performClick()
                    val started = shadowOf(app).nextStartedActivity
                    assertEquals(SettingActivity::class.java.name, started.component!!.className)
                    // The started intent is built into a real SettingActivity to check its title
                    // and the URL its WebView loaded.
                    val shown = Robolectric.buildActivity(SettingActivity::class.java, started).setup().get()
                    assertEquals(title, shown.title)
                    // The WebView is expected as the second child of the first view under the
                    // content frame.
                    val content = shown.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
                    val url = shadowOf(content.getChildAt(1) as WebView).lastLoadedUrl
                    assertTrue(url.startsWith(TestContent.url))
                    // The URL is fetched directly, and the page must contain the title as an h1
                    // heading.
                    assertTrue(URL(url).readText().contains("<h1>$title</h1>"))
                }
                page.binding.ivTab6.performClick()
                val web = shadowOf(app).nextStartedActivity
                assertEquals(WebViewActivity::class.java.name, web.component!!.className)
                assertEquals(AppConfig.USER_SERVICE_URL, web.getStringExtra("url"))

                page.binding.ivTab3.performClick()
                val ask = ShadowDialog.getLatestDialog()
                // Tapping 取消 must close the dialog without clearing.
                ask.findViewById<android.view.View>(android.R.id.content).findText("取消")!!.performClick()
                assertFalse(ask.isShowing)

                page.binding.ivTab3.performClick()
                val confirm = ShadowDialog.getLatestDialog()
                assertTrue(confirm.isShowing)
                (confirm.findViewById<android.view.View>(android.R.id.content).findText("确定") as Button).performClick()
                val progress = ShadowDialog.getLatestDialog()
                // Confirming must show a new progress dialog in place of the confirmation dialog.
                assertTrue(progress !== confirm && progress.isShowing)
                // Waits up to 5 s for the success toast, and the progress dialog must be closed by
                // then.
                TestContent.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == "清除成功" }
                assertFalse(progress.isShowing)
            }
        }
    }
}
