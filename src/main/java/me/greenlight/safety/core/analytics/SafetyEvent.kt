/*
 * Lists safety analytics event names, with event holding the exact string sent, mixed
 * capitalisation included. SAFETY_PAGE_VIEWED and CTA_TAPPED carry the same strings as
 * SafetyAnalytics.Event.SAFETY_FEATURE_VIEWED and CTA_TAPPED, so either source logs the same
 * event. Changing one without the other would split them into two event names.
 */
package me.greenlight.safety.core.analytics

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
enum class SafetyEvent(val event: String) {
    SAFETY_PAGE_VIEWED("Safety feature Viewed"),
    SAFETY_FEATURE_SET_UP_STARTED("Safety feature Set Up Started"),
    SAFETY_SOS_ALERT_SENT("SOS Alert Sent"),
    SAFETY_SOS_ALERT_TRIGGERED("SOS alert triggered"),
    SAFETY_SOS_ALERT_PROCESSED("SOS alert processed"),
    SAFETY_SOS_911_DIALED("SOS 911 Dialed"),
    SAFETY_SOS_ALERT_CANCELLED("SOS Alert Cancelled"),
    SAFETY_USER_LOCATION_CLICKED("User location Clicked"),
    SAFETY_LOCATION_SETTINGS_CHANGED("Location settings changed"),
    SAFETY_LOCATION_FRESHNESS_CAPTURED("Location Freshness Captured"),
    SAFETY_CAPTURE_LOCATION_PUSH_DEPRIORITIZED("Capture Location Push Deprioritized"),
    SAFETY_BACKGROUND_VIEW_LOCATION_CAPTURED("Background View Location Captured"),
    CTA_TAPPED("CTA Tapped"),
}
