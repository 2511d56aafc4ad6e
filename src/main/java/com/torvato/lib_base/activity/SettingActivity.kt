package com.torvato.lib_base.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torvato.lib_base.constant.AppConfig

/**
 * The settings page named by the "pageName" extra (privacyParent, complaintParent or aboutUs): its
 * title over that page's document from the app's static site.
 */
class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pageName = intent.getStringExtra("pageName")
        title = when (pageName) {
            "privacyParent" -> "隐私政策"
            "complaintParent" -> "投诉反馈"
            "aboutUs" -> "关于我们"
            else -> pageName
        }
        val webView = WebView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(this@SettingActivity).apply { text = title })
            addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        webView.loadUrl(AppConfig.settingPageUrl(pageName))
    }
}
