/*
 * Shows a modal dialog only while isDialog is true. The caller owns that flag and must set it to
 * false for the dialog to close. Inside is a centered card with a fixed message and one amber
 * button that calls onPrevious.
 */
package com.dorvevo.module_movies_tools.compose_ui.ext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

@Composable
fun AnswerDialog(
    isDialog: Boolean = false,
    onDismiss: () -> Unit = {},
    onPrevious: () -> Unit
) {
    // When the flag is false, nothing is composed, and leaving composition is what removes the
    // Dialog.
    if (isDialog) {
        // A back press or a tap outside calls onDismiss. The default does nothing, so the dialog
        // stays open unless the caller clears isDialog there.
        Dialog(onDismissRequest = { onDismiss() }) {
            // Padding comes after height, so it sits inside the 300.dp slot and the visible card
            // is 268.dp tall.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp)
                    .padding(16.dp),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "最后一题，恭喜你答对啦",
                        modifier = Modifier.padding(16.dp),
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center
                    )
                    // The button never calls onDismiss, so the dialog stays shown after a press
                    // unless onPrevious also clears isDialog.
                    FilledTonalButton(
                        onClick = { onPrevious() },
                        modifier = Modifier.height(40.dp),
                        colors = ButtonDefaults.filledTonalButtonColors(
                            containerColor = Color(0xFFFFBF00),
                            contentColor = Color.White
                        )
                    ) {
                        Text(
                            text = "距离检查开始",
                            fontSize = 18.sp
                        )
                    }
                }
            }
        }
    }
}
