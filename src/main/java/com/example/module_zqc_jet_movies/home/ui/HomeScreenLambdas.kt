/*
 * Holds composable lambdas as fixed vals on a single object, so each use gets the same lambda
 * instance.
 */
package com.example.module_zqc_jet_movies.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

// Composable lambdas shared by the home screen
internal object HomeScreenLambdas {
  /**
   * Renders HomeBanner as one item of a lazy list.
   */
  internal val banner: @Composable LazyItemScope.() -> Unit = {
    HomeBanner()
  }

  internal val hotMoreLabel: @Composable RowScope.() -> Unit = {
    Text("更多>>", fontSize = 12.sp)
  }

  /**
   * Shows the same text and size as hotMoreLabel.
   */
  internal val newMoreLabel: @Composable RowScope.() -> Unit = {
    Text("更多>>", fontSize = 12.sp)
  }
}
