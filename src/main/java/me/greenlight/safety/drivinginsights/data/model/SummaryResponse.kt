/*
 * Holds a summary whose trip and action counts arrive as strings.
 */
package me.greenlight.safety.drivinginsights.data.model

data class SummaryResponse(
    val lastUpdated: String,
    val unsafeTrips: String,
    val unsafeActions: String,
    val totalTrips:String,
    val driver: Boolean? = null
)
