/*
 * Describes one driving event with start and end coordinates and times; Gson reads the coordinates
 * from coordStart and coordEnd.
 */
package me.greenlight.safety.drivinginsights.database.entity

import com.google.gson.annotations.SerializedName

data class EventEntity(
    val type: String,
    val name: String,
    val description: String,
    val icon: String,
    @SerializedName("coordStart")
    val startCoordinate: CoordinateEntity,
    @SerializedName("coordEnd")
    val endCoordinate: CoordinateEntity,
    val startTime: String,
    val endTime: String,
    val information: String? = null,
    val alert: String? = null,
)
