/*
 * Holds a latitude and longitude pair; Gson maps the JSON key "long" to lng.
 */
package me.greenlight.safety.drivinginsights.database.entity

import com.google.gson.annotations.SerializedName

data class CoordinateEntity(
    val lat: Double,
    @SerializedName("long")
    val lng: Double
)
