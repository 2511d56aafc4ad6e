/*
 * Fills the whole screen with one WebView and loads the "url" extra into it; starting without that
 * extra throws at the !! assertion.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** Shows the page at the "url" extra. */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url")!!)
    }
}
