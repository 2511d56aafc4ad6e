/*
 * Holds a RowScope composable lambda that draws one fixed 16sp text, styled like BackLabel for
 * button content.
 */
package com.example.module_zqc_anime_commentary.ui_utils

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val NextLabel: @Composable RowScope.() -> Unit = {
    Text("下一题", fontSize = 16.sp)
}
