/*
 * Shows a modal dialog after a correct answer, with a congratulation title, an image loaded from
 * imageUrl, the correct answer and two buttons. Whether it appears depends only on visible, which
 * the caller owns. To close it, the caller must set visible to false from onDismissRequest or
 * onNext.
 */
package com.example.module_zqc_anime_commentary.ui_utils

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * With the default empty onDismissRequest, tapping outside, pressing back or tapping cancel leaves
 * the dialog on screen until visible changes elsewhere.
 */
@Composable
fun AnswerDialog(
    visible: Boolean,
    context: Context,
    dialogText: String,
    imageUrl: String,
    onDismissRequest: () -> Unit = {},
    onNext: () -> Unit
) {
    // When visible is false nothing here is composed, so the Dialog leaves composition entirely.
    if (visible) {
        Dialog(onDismissRequest = onDismissRequest) {
            // Padding comes after the fixed height, so the 350dp box includes a 16dp inset on
            // every side and the card surface is about 318dp tall.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(350.dp)
                    .padding(16.dp)
            ){
                Column(
                    modifier = Modifier.wrapContentSize(
                        Alignment.Center
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "恭喜你答对啦",
                        modifier = Modifier.padding(16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Padding precedes clip, so the 130dp slot leaves a 110dp-tall area whose
                    // corners are rounded at 4dp.
                    AnimeAsyncImage(
                        context = context,
                        imageUrl = imageUrl,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(130.dp)
                            .padding(10.dp)
                            .clip(RoundedCornerShape(4.dp))
                    )
                    // dialogText is inserted after the correct-answer label as given, with no
                    // trimming or empty check.
                    Text(
                        text = "正确答案: $dialogText",
                        modifier = Modifier.padding(16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    )
                    {
                        // Cancel calls the same callback as a dismissal from outside the card, so
                        // the caller cannot tell the two apart.
                        FilledTonalButton(
                            onClick = { onDismissRequest() },
                            modifier = Modifier.height(40.dp),
                            colors = ButtonDefaults.filledTonalButtonColors(
                                containerColor = Color(0xffffb800),
                                contentColor = Color(0xffffffff)
                            )
                        ) {
                            Text(text = "取消")
                        }
                        // Next only calls onNext and does not hide the dialog itself, so the
                        // caller decides whether to load another question and reset visible.
                        FilledTonalButton(
                            onClick = { onNext() },
                            modifier = Modifier.height(40.dp),
                            colors = ButtonDefaults.filledTonalButtonColors(
                                containerColor = Color(0xffffb800),
                                contentColor = Color(0xffffffff)
                            )
                        ) {
                            Text(text = "下一个")
                        }
                    }

                }

            }



        }

        }
    }
