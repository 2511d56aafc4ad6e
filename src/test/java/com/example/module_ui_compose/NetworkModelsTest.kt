/*
 * Checks two network models by collecting their flows on a main-dispatcher scope, then calling
 * their load methods against the test content server. The scope is cancelled after each test, so a
 * collector never outlives its test.
 */
package com.example.module_ui_compose

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.module_ui_compose.net.data.AllResourceBean
import com.example.module_ui_compose.net.data.ManHuaBean
import com.example.module_ui_compose.net.model.ManHuaModel
import com.example.module_ui_compose.net.model.MoviesModel
import com.torvato.lib_base.constant.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import quavotix.module_hzd_host.TestContent

@RunWith(AndroidJUnit4::class)
class NetworkModelsTest {
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun server() {
        TestContent.start()
    }

    @After
    fun stop() {
        scope.cancel()
    }

    @Test
    fun comicListComesInThreeChunks() {
        val model = ManHuaModel()
        var chunks: List<List<ManHuaBean>>? = null
        // Collection starts before the load call, and the last emitted value is kept in chunks.
        scope.launch { model.manHuaList.collect { chunks = it } }
        model.getManHuaListFun()
        TestContent.waitUntil { chunks != null }
        // The comics must come back split into lists of at most four: 4, 4 and 2, ten in all.
        assertEquals(listOf(4, 4, 2), chunks!!.map { it.size })
        assertEquals("漫画1", chunks!![0][0].title)
    }

    @Test
    fun anUnreachableServerEmitsNothing() {
        val server = System.getProperty(AppConfig.CONTENT_SERVER)
        // Opening and closing a socket on port 0 gives a free port with nothing listening on it,
        // so connections to it are refused.
        val closed = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(AppConfig.CONTENT_SERVER, "http://127.0.0.1:$closed/")
        try {
            val model = MoviesModel()
            var categories: List<AllResourceBean>? = null
            scope.launch { model.dataMainType.collect { categories = it } }
            model.getMaintype()
            // No signal marks the end of a failed load, so the test sleeps, then calls waitUntil
            // with a condition already met, then checks that no categories were emitted.
            Thread.sleep(500)
            TestContent.waitUntil { true }
            assertNull(categories)
        } finally {
            // Restored in finally so later tests see the original server even when the assertion
            // fails.
            System.setProperty(AppConfig.CONTENT_SERVER, server)
        }
    }
}
