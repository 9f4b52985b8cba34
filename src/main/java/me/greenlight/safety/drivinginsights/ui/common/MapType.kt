/*
 * Names the map modes SafetyMapState uses to choose padding and gestures.
 */
package me.greenlight.safety.drivinginsights.ui.common

enum class MapType {
    PREVIEW,
    DETAILS
}
