package me.greenlight.safety.familylocationsharing.analytics

/**
 * What woke the app to capture a location in the background; trackingValue is the string sent
 * as "source".
 */
enum class BackgroundViewCaptureLocationSource(val trackingValue: String) {
    HIGH_PRIORITY_PUSH("high_priority_push"),
    NORMAL_PRIORITY_PUSH("normal_priority_push"),
    GEOFENCING("geofencing"),
    PERIODIC_WORKER("periodic_worker"),
}
