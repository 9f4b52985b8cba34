/*
 * Lists the one-off effects a disclosure sends; its only case asks to show settings.
 */
package me.greenlight.safety.drivinginsights.ui.common.disclosure

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public sealed interface UserDisclosureSideEffect {
  public object ShowSettings : UserDisclosureSideEffect
}
