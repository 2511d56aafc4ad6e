/*
 * Shows a short toast with the given text in the given context.
 */
package com.example.module_zqc_anime_commentary.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun showShortToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
