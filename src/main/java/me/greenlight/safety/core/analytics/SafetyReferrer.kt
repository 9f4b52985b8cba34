package me.greenlight.safety.core.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * The referrer for when the user interacts or navigates to a different page from their current page.
 */
@ExcludeFromGeneratedCoverageReport
enum class SafetyReferrer(
  private val value: String,
) {
  /**
   * The user has tapped the Driving Safety [AlertCard] from their account (child) dashboard.
   */
  APP_DASHBOARD("dashboard"),

  /**
   * The user has come from the login page.
   */
  APP_LOGIN_PAGE("login_page"),

  /**
   * The user has tapped a deep link from a Safety Page.
   */
  SAFETY_DASHBOARD("safety_page");

  /**
   * String templates and concatenation emit the tracking value, so APP_DASHBOARD prints
   * "dashboard" rather than its enum name.
   */
  override fun toString(): String {
    return value
  }
}
