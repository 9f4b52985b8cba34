/*
 * Holds what a disclosure card shows: visibility, a loading flag, the text and the settings
 * button.
 */
package me.greenlight.safety.drivinginsights.ui.common.disclosure

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * By default the card is hidden, not loading and has empty text, with the settings button on.
 */
@ExcludeFromGeneratedCoverageReport
public data class UserDisclosureViewState(
  public val showDisclosureCard: Boolean = false,
  public val isLoading: Boolean = false,
  public val title: String = "",
  public val description: String = "",
  public val showSettingsButton: Boolean = true,
)
