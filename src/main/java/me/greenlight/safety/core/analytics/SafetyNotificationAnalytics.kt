package me.greenlight.safety.core.analytics

import javax.inject.Inject

import me.greenlight.platform.foundation.Analytics

/**
 * Analytics events for when the user taps on a driving/safety push notification.
 */
class SafetyNotificationAnalytics @Inject constructor(
  private val analytics: Analytics
) {

  /**
   * Triggered whenever user taps on a driving/safety push notification.
   *
   * @param[type] will be the notification type.
   * @param[role] will be either the parent or kid.
   */
  fun logTripNotificationTappedEvent(type: String, role: String) {
    // Every trip notification tap shares the generic "CTA Tapped" event. cta_name marks it as a
    // notification, and type and role are passed through unchanged.
    analytics.logEvent(
      name = "CTA Tapped",
      mapOf(
        "cta_name" to "trip_notification",
        "type" to type,
        "role" to role
      )
    )
  }
}
