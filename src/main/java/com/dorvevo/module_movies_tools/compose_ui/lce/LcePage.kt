/*
 * Chooses what a screen shows from a MovieUiState. MovieSuccess hands its data to the caller's
 * successView, and any other state fills the screen with a centred column.
 */
package com.dorvevo.module_movies_tools.compose_ui.lce

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvevo.module_movies_tools.R

/** Loading, error (with a reload button calling [onReload]) or [successView] of the loaded data. */
@Composable
fun <T> LcePage(data: MovieUiState<T>, onReload: () -> Unit, successView: @Composable (T) -> Unit) {
    when (data) {
        is MovieSuccess -> successView(data.data)
        else -> Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // MovieError shows a fixed message and a reload button that calls onReload.
            // MovieLoading, the only other case of the sealed interface, falls through to the
            // spinner.
            if (data is MovieError) {
                Text("加载失败")
                Button(onClick = onReload) { Text(stringResource(R.string.lce_reload_text)) }
            } else {
                CircularProgressIndicator()
            }
        }
    }
}
