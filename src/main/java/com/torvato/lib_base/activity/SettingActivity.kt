package com.torvato.lib_base.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The settings page named by the "pageName" extra: privacyParent, complaintParent or aboutUs. */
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
        setContentView(TextView(this).apply { text = title })
    }
}
