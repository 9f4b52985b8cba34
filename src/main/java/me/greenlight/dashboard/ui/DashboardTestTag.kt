/*
 * Holds compile-time string tags for dashboard buttons. Each value is "dashboard:", then a screen
 * segment, then a button name.
 */
package me.greenlight.dashboard.ui

public object DashboardTestTag {

  public const val parentWalletMoreButton: String = "dashboard:moreButton"

  public const val childTabSettingsButton: String = "dashboard:childTab:settingsButton"
  public const val childWelcomeHeaderSettingsButton: String = "dashboard:child:settingsButton"

  public const val parentWelcomeHeaderSettingsButton: String =
    "dashboard:parent:settingsButton"
  /**
   * Despite the Settings name, this value ends in primaryButton.
   */
  public const val parentWelcomeHeaderSmallSettingsButton: String =
    "dashboard:parentSmall:primaryButton"
  public const val parentWelcomeHeaderSmallSecondaryButton: String =
    "dashboard:parentSmall:secondaryButton"
  public const val parentWelcomeHeaderSmallTertiaryButton: String =
    "dashboard:parentSmall:tertiaryButton"
}
