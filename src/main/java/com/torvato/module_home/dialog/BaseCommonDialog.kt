/*
 * Lays out the dialog in code: title and message views exist from construction, so setTitle and
 * setMessage work before show(), while the button row and container are built only in onCreate.
 * Both buttons just forward to the listener held at click time and do not dismiss the dialog
 * themselves.
 */
package com.torvato.module_home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** A confirmation dialog: title, message, and cancel / confirm buttons reported to [OnClickBottomListener]. */
class BaseCommonDialog(context: Context) : Dialog(context) {
    interface OnClickBottomListener {
        fun onPositiveClick()

        fun onNegtiveClick()
    }

    private val titleView = TextView(context).apply { textSize = 18f; gravity = Gravity.CENTER }
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER; setPadding(0, 24, 0, 24) }
    /**
     * Stays null until setOnClickBottomListener; clicks before then do nothing.
     */
    private var listener: OnClickBottomListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val buttons = LinearLayout(context).apply {
            addView(Button(context).apply { text = "取消"; setOnClickListener { listener?.onNegtiveClick() } },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(Button(context).apply { text = "确定"; setOnClickListener { listener?.onPositiveClick() } },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 16)
            addView(titleView)
            addView(messageView)
            addView(buttons)
        })
    }

    /**
     * Puts the text in the custom title view instead of the window title, since super is not
     * called.
     */
    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * Returns this so calls chain, e.g. setMessage("...").setOnClickBottomListener(listener).
     */
    fun setMessage(message: String): BaseCommonDialog {
        messageView.text = message
        return this
    }

    fun setOnClickBottomListener(listener: OnClickBottomListener): BaseCommonDialog {
        this.listener = listener
        return this
    }
}
