/*
 * Renders the learn dashboard screen from a supplied dashboard state.
 */
package me.greenlight.learn.ui.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal class LoadingLearnDashboardScreenPreviewContent(
    dashboardState: LearnDashboardState
) {
  private val dashboardState = dashboardState
  @Composable
  operator fun invoke() {
    // remember creates the holder once, so recompositions reuse the initial dashboardState.
    val state = remember {
      mutableStateOf(dashboardState)
    }

    LearnDashboardScreen(
        state = state
    )
  }
}
