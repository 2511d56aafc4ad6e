/*
 * Shows a modal Compose dialog only while the caller's show flag is true, holding a centred fixed
 * message and one amber button that runs onPrevious.
 */
package com.example.module_zqc_jet_movies.compose_ui.ext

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
import androidx.compose.ui.window.Dialog

@Composable
fun AnswerDialog(
    show: Boolean,
    onDismissRequest: () -> Unit = {},
    onPrevious: () -> Unit,
) {
    // Returning early emits nothing, so the caller hides the dialog by recomposing with show set
    // to false.
    if (show.not()) {
        return
    }
    // A back press or outside tap only calls onDismissRequest, which defaults to doing nothing, so
    // the dialog stays until the caller clears show.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // Padding comes after height, so the 16dp inset is taken out of the 300dp, leaving about
        // 268dp of card.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
                .padding(16.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "最后一题，恭喜你答对啦",
                    modifier = Modifier.padding(16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                // The click does not close the dialog; onPrevious must clear show for it to go.
                FilledTonalButton(
                    onClick = { onPrevious() },
                    Modifier.height(40.dp),
                    colors = ButtonDefaults.filledTonalButtonColors(
                        containerColor = Color(0xFFFFBF00),
                        contentColor = Color.White,
                    ),
                    content = {
                        Text(text = "再看一遍")
                    },
                )
            }
        }
    }

}
