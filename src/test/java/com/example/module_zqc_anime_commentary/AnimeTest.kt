/*
 * Drives the anime commentary module's Compose screens under Robolectric against the test content
 * server, on a w411dp-h1600dp screen with native graphics. Each test either hosts a fragment or
 * launches an activity, waits for server text to appear, taps nodes, and reads the intent recorded
 * as the next started activity through started(). The download test also checks the files written
 * to DCIM and the toasts shown. The game test reads GameViewModel state from the activity's
 * ViewModelProvider to follow picks, removals and the hint.
 */
package com.example.module_zqc_anime_commentary

import android.content.Intent
import android.os.Environment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import cn.jzvd.JzvdStd
import com.example.module_zqc_anime_commentary.entity.Commentary
import com.example.module_zqc_anime_commentary.entity.Wallpaper
import com.example.module_zqc_anime_commentary.game.GameMainActivity
import com.example.module_zqc_anime_commentary.game.vm.GameViewModel
import com.example.module_zqc_anime_commentary.home.AnimeMainFragment
import com.example.module_zqc_anime_commentary.home.CommentaryActivity
import com.example.module_zqc_anime_commentary.home.CommentaryDetailActivity
import com.example.module_zqc_anime_commentary.video.VideoActivity
import com.example.module_zqc_anime_commentary.video.VideoDetailActivity
import com.example.module_zqc_anime_commentary.video.VideoMainFragment
import com.example.module_zqc_anime_commentary.wallpaper.WallpaperActivity
import com.example.module_zqc_anime_commentary.wallpaper.WallpaperDetailActivity
import com.example.module_zqc_anime_commentary.wallpaper.WallpaperMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import quavotix.module_hzd_host.TestContent
import quavotix.module_hzd_host.app
import quavotix.module_hzd_host.host
import quavotix.module_hzd_host.pictureButton
import quavotix.module_hzd_host.waitForText

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1600dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class AnimeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun server() {
        TestContent.start()
    }

    /**
     * Pops the most recent intent the app recorded; it is null when nothing new was started, so
     * callers that dereference it are also asserting that a screen opened.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun mainPageAdvancesItsBannerAndOpensEachScreen() {
        host(AnimeMainFragment())
        // Both titles must be loaded before the tap, which targets 进击的巨人.
        compose.waitForText("进击的巨人")
        compose.waitForText("龙珠")
        compose.onNodeWithText("进击的巨人").performClick()
        assertEquals(CommentaryDetailActivity::class.java.name, started().component!!.className)
        // Advancing the clock 3.5 s must move the banner on far enough for 鬼灭之刃 to show.
        compose.mainClock.advanceTimeBy(3_500)
        compose.waitForText("鬼灭之刃")
        // Each picture button is clicked in turn, and the class of any screen it started is
        // collected; an entry that starts nothing adds null.
        val entries = compose.onAllNodes(pictureButton)
        val opened = (0 until entries.fetchSemanticsNodes().size).map {
            entries[it].performClick()
            shadowOf(app).nextStartedActivity?.component?.className
        }
        // Order is not checked, only that each of these five screens was opened by some entry.
        for (screen in listOf(CommentaryActivity::class, VideoActivity::class, GameMainActivity::class, WallpaperActivity::class, VideoDetailActivity::class))
            assertTrue("$screen in $opened", screen.java.name in opened)
        // a drag during an automatic move stops that move, and the banner still advances after it
        compose.mainClock.autoAdvance = false
        // Steps the paused clock 50 ms at a time, up to ms, and stops at the first step where
        // shown() is true; 5000 ms allows 100 steps.
        fun stepUntil(ms: Int, shown: () -> Boolean) = (0 until ms / 50).any { compose.mainClock.advanceTimeBy(50); shown() }
        assertTrue(stepUntil(5_000) { compose.onAllNodesWithText("海贼王").fetchSemanticsNodes().isNotEmpty() })
        // The drag moves 200 px right from the centre of 鬼灭之刃 while the banner is still moving
        // toward 海贼王.
        compose.onNodeWithText("鬼灭之刃").performTouchInput { down(center); moveBy(Offset(200f, 0f)); up() }
        // Up to 12 s of steps must still reach 火影忍者, which shows that the automatic advance goes
        // on after the drag.
        assertTrue(stepUntil(12_000) { compose.onAllNodesWithText("火影忍者").fetchSemanticsNodes().isNotEmpty() })
        // Auto-advance is switched back on before waitForIdle, so the clock moves on its own
        // again.
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
    }

    @Test
    fun commentaryListOpensTheTappedCommentary() {
        ActivityScenario.launch(CommentaryActivity::class.java).use { s ->
            compose.waitForText("海贼王")
            compose.onNodeWithText("海贼王").performClick()
            val detail = started()
            // commentary_detail must hold exactly the tapped commentary.
            assertEquals("海贼王", detail.getParcelableArrayListExtra("commentary_detail", Commentary::class.java)!!.single().title)
            // The node described as 返回 is the back control, and tapping it must finish
            // CommentaryActivity.
            compose.onNodeWithContentDescription("返回").performClick()
            s.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun commentaryDetailShowsThePassedCommentary() {
        val intent = Intent(app, CommentaryDetailActivity::class.java)
            .putParcelableArrayListExtra("commentary_detail", arrayListOf(Commentary("火影忍者", "", "忍者的故事")))
        ActivityScenario.launch<CommentaryDetailActivity>(intent).use {
            compose.onNodeWithText("火影忍者").assertExists()
            compose.onNodeWithText("忍者的故事").assertExists()
        }
    }

    @Test
    fun videoListOpensTheTappedVideo() {
        host(VideoMainFragment())
        compose.waitForText("银魂")
        compose.onNodeWithText("银魂").performClick()
        val detail = started()
        assertEquals(VideoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("银魂", detail.getStringExtra("video_title"))
        // The URL passed is the server base plus video/2.mp4 for 银魂.
        assertEquals(TestContent.url + "video/2.mp4", detail.getStringExtra("video_url"))
    }

    @Test
    fun videoDetailSetsUpThePlayerAndBackLeaves() {
        val intent = Intent(app, VideoDetailActivity::class.java)
            .putExtra("video_url", TestContent.url + "video/0.mp4").putExtra("video_title", "龙珠").putExtra("video_type", 0)
        ActivityScenario.launch<VideoDetailActivity>(intent).use { s ->
            compose.waitForText("猜你喜欢")
            s.onActivity { activity ->
                val player = generateSequence(listOf(activity.window.decorView)) { views ->
                    views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
                }.flatten().filterIsInstance<JzvdStd>().single()
                // The player's data source must hold the URL passed as video_url.
                assertEquals(TestContent.url + "video/0.mp4", player.jzDataSource.currentUrl.toString())
                // Back goes through the dispatcher, so registered callbacks handle it, and the
                // activity must then be finishing.
                activity.onBackPressedDispatcher.onBackPressed()
                assertTrue(activity.isFinishing)
            }
        }
    }

    @Test
    fun wallpapersOpenTheTappedWallpaper() {
        host(WallpaperMainFragment())
        compose.waitForText("手机壁纸")
        // The first picture button is expected to be a 手机壁纸 entry with three wallpapers.
        compose.onAllNodes(pictureButton).onFirst().performClick()
        val detail = started()
        assertEquals(WallpaperDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("手机壁纸", detail.getStringExtra("wall_paper_type"))
        assertEquals(3, detail.getParcelableArrayListExtra("wall_paper_detail", Wallpaper.SubItem::class.java)!!.size)
    }

    @Test
    fun wallpaperDownloadSavesAJpegOrSaysItFailed() {
        // DCIM is created up front, because the success check later expects exactly one file in
        // it.
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
        fun download(img: String) {
            val intent = Intent(app, WallpaperDetailActivity::class.java)
                .putParcelableArrayListExtra("wall_paper_detail", arrayListOf(Wallpaper.SubItem("壁纸", img, img, 60, 80)))
                .putExtra("wall_paper_index", 0).putExtra("wall_paper_type", "电脑壁纸")
            ActivityScenario.launch<WallpaperDetailActivity>(intent).use {
                compose.onAllNodes(pictureButton).onFirst().performClick()
                // Waits for any toast, since the download ends in either the success toast or the
                // failure toast.
                TestContent.waitUntil { ShadowToast.getTextOfLatestToast() != null }
            }
        }
        download(TestContent.url + "img/p1.png")
        assertEquals("下载保存成功, 可前往手机相册查看", ShadowToast.getTextOfLatestToast())
        val saved = dcim.listFiles()!!.single()
        // The saved file must end in .jpg and start with the JPEG start marker FF D8, even though
        // the source URL is a .png.
        assertTrue(saved.name.endsWith(".jpg") && saved.readBytes().take(2) == listOf(0xFF.toByte(), 0xD8.toByte()))
        // Toasts are reset so the failure check cannot read the earlier success toast.
        ShadowToast.reset()
        // A URL the server cannot serve must end in the failure toast.
        download(TestContent.url + "img/missing.png")
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun guessingGamePicksRemovesHintsAndMovesOn() {
        ActivityScenario.launch(GameMainActivity::class.java).use { s ->
            lateinit var vm: GameViewModel
            // ViewModelProvider on the activity returns the same GameViewModel instance the screen
            // uses.
            s.onActivity { vm = ViewModelProvider(it)[GameViewModel::class.java] }
            // Waits up to 10 s for the questions to load before the first title is read.
            compose.waitUntil(10_000) { vm.commentary.value.isNotEmpty() }
            compose.waitForIdle()
            val title = vm.commentary.value[0].title
            // a wrong full answer: the title's characters in reverse
            title.reversed().forEach { compose.onNodeWithText(it.toString()).performClick() }
            compose.waitForIdle()
            // Once the picks fill the answer length in the wrong order, this toast is shown.
            assertEquals("回答错误，再试一次", ShadowToast.getTextOfLatestToast())
            // remove the last pick until the selection is empty
            repeat(title.length) { compose.onNodeWithText(vm.selectedAnswers.value.last()).performClick() }
            // title.length taps on the last pick's text empty the selection.
            assertTrue(vm.selectedAnswers.value.isEmpty())
            // the hint adds the first character, then the rest are picked by hand
            compose.onAllNodes(pictureButton).onFirst().performClick()
            // The hint must add exactly the first character of the title.
            assertEquals(listOf(title.take(1)), vm.selectedAnswers.value)
            title.drop(1).forEach { compose.onNodeWithText(it.toString()).performClick() }
            // Picking the remaining characters in order completes a right answer and shows the
            // success text.
            compose.onNodeWithText("恭喜你答对啦").assertExists()
            compose.onNodeWithText("下一个").performClick()
            // 下一个 must hide the success text and clear the picks.
            compose.onNodeWithText("恭喜你答对啦").assertDoesNotExist()
            assertTrue(vm.selectedAnswers.value.isEmpty())
        }
    }
}
