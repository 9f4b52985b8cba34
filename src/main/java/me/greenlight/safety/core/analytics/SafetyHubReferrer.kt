package me.greenlight.safety.core.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Where the user opened Safety Hub from.
 */
enum class SafetyHubReferrer(val trackingValue: String) {
  /**
   * The user has tapped the Safety Hub hero card on their account (child) dashboard.
   */
  DASHBOARD("dashboard"),

  /**
   * The user has tapped the Safety Hub hero card on their child's dashboard.
   */
  PARENT_VIEW_KID_DASHBOARD("parent_view_kid_dashboard"),

  /**
   * The user has tapped a Hero card to open Safety Hub from the Safety Hub.
   */
  SAFETY_HUB("safety_hub"),

  /**
   * The user has tapped the Safety Hub [AlertCard] from the Driving Reports section.
   */
  DRIVING_REPORTS_MAIN("driving_reports_main"),

  /**
   * The user has tapped a push notification to open Safety Hub.
   */
  PUSH_NOTIFICATION("push_notification"),

  /**
   * The user has tapped a deep link on the Safety Page.
   */
  SAFETY_PAGE("safety_page"),
  ;

  companion object {
    /**
     * The key used in the activity arguments for the referrer to this activity.
     */
    const val ARG_REFERRER_KEY = "arg_referrer"

    /**
     * Get the value of [SafetyHubReferrer] from the [value] given. In the event it doesn't exist, null is returned.
     */
    @ExcludeFromGeneratedCoverageReport
    fun from(value: String): SafetyHubReferrer? {
      // Matches on trackingValue, not the enum name, so "push_notification" gives
      // PUSH_NOTIFICATION while "PUSH_NOTIFICATION" or any unknown string gives null. values()
      // builds a fresh array on every call.
      return values().find {
        it.trackingValue == value
      }
    }
  }
}
