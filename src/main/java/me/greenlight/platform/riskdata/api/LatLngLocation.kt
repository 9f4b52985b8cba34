package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

/**
 * Device location in degrees.
 */
data class LatLngLocation(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double
)
