/*
 * Holds a test tag string whose "Common:" prefix marks it as shared, not screen-specific.
 */
package me.greenlight.safety.drivinginsights.ui.common

object CommonTestTag {
    const val loadingSkeleton = "Common:loading_skeleton"
}
