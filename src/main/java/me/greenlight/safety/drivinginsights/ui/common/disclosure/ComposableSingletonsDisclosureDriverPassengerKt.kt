/*
 * Holds two identical composable lambdas, each rendering DisclosureView with a fixed passenger
 * disclosure, the settings button hidden and both callbacks doing nothing.
 */
package me.greenlight.safety.drivinginsights.ui.common.disclosure

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The state leaves isLoading at its default of false.
 */
internal val lambda1: @Composable () -> Unit = {
  DisclosureView(Modifier, UserDisclosureViewState(showDisclosureCard = true, title = "Riley is set as a passenger \uD83D\uDE97", description = "She will be tagged as a passenger for all trips. When Riley begins to drive, she can set herself as a driver in settings.", showSettingsButton = false), {}, {}, 1)
}

/**
 * Same content as lambda1, so a text change must be made in both.
 */
internal val lambda2: @Composable () -> Unit = {
  DisclosureView(Modifier, UserDisclosureViewState(showDisclosureCard = true, title = "Riley is set as a passenger \uD83D\uDE97", description = "She will be tagged as a passenger for all trips. When Riley begins to drive, she can set herself as a driver in settings.", showSettingsButton = false), {}, {}, 1)
}
