/*
 * Lists safety requirements, each paired with the string FunnelStatus checks; most are manifest
 * permission names.
 */
package me.greenlight.safety.core.permission.funnel

import android.Manifest

enum class SafetyRequirement(val requirementContext: String) {
    NONE(""),
    ACTIVITY_RECOGNITION(Manifest.permission.ACTIVITY_RECOGNITION),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_BACKGROUND_LOCATION(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
    REQUEST_IGNORE_BATTERY_OPTIMIZATIONS(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS),
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS),
    /**
     * This is not a manifest permission. FunnelStatus sends it to the GPS provider check.
     */
    REQUEST_GPS_ACTIVATION(REQUEST_ENABLE_GPS),
}

const val REQUEST_ENABLE_GPS = "REQUEST_ENABLE_GPS"
