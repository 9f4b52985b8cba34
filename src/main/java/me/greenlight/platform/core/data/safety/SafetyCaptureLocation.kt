/*
 * Serialized as lat, long and accuracy; the coordinates are strings and the accuracy is whole
 * meters.
 */
package me.greenlight.platform.core.data.safety

import com.google.gson.annotations.SerializedName

data class SafetyCaptureLocation(
    @SerializedName("lat")
    val latitude: String,
    @SerializedName("long")
    val longitude: String,
    @SerializedName("accuracy")
    val accuracyInMeters: Int
)
