/*
 * Groups a list of trips with a total and a nullable next-page token.
 */
package me.greenlight.safety.drivinginsights.data.model

data class TripsResponse(
    val total: Int,
    val nextPageToken: String?,
    val trips: List<TripResponse>,
)
