/*
 * Lists the actions a disclosure card reports: opening settings or dismissing the card.
 */
package me.greenlight.safety.drivinginsights.ui.common.disclosure

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
public sealed interface UserDisclosureAction {
  public object ViewSettingsClicked : UserDisclosureAction

  /**
   * userId is nullable, so a dismissal can carry no user.
   */
  public data class DismissClicked(
    public val userId: Int?,
  ) : UserDisclosureAction
}
