/*
 * Carries one update as three required strings: operation, path and value.
 */
package me.greenlight.safety.drivinginsights.data.model

data class UpdateTripRequest(
    val op: String,
    val path: String,
    val value: String,
)
