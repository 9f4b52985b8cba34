/*
 * Describes one driving event with start and end coordinates and string times; Gson reads
 * coordStart and coordEnd into the renamed fields.
 */
package me.greenlight.safety.drivinginsights.data.model

import com.google.gson.annotations.SerializedName

data class EventDto(
    val type: String,
    val name: String,
    val description: String,
    val icon: String,
    @SerializedName("coordStart")
    val startCoordinate: CoordinateDto,
    @SerializedName("coordEnd")
    val endCoordinate: CoordinateDto,
    val startTime: String,
    val endTime: String,
    val information: String? = null,
    val alert: String? = null
)
