/*
 * A RowScope composable lambda that draws the 16sp "next question" label, usable as button
 * content.
 */
package com.example.module_zqc_anime_commentary.game.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal val NextQuestionLabel: @Composable RowScope.() -> Unit = {
    Text("下一题", fontSize = 16.sp)
}
