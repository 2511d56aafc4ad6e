package quavotix.module_hzd_host

import android.os.Looper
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
