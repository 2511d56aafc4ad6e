package com.torvato.module_home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A progress dialog that shows [text] beside a spinner and cannot be cancelled by the user. */
class BaseLoadProgressDialog(context: Context, private val text: String) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            setPadding(32, 32, 32, 32)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = this@BaseLoadProgressDialog.text })
        })
    }
}
