/*
 * Describes one location fix as read by Gson: lat, long, accuracy and createdAt map to longer
 * property names, while isFresh and accuracyRating keep their JSON names.
 */
package me.greenlight.platform.core.data.safety

import com.google.gson.annotations.SerializedName

data class SafetyLocationResponse(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("long") val longitude: Double,
    @SerializedName("accuracy") val accuracyInMeters: Double,
    val isFresh: Boolean,
    @SerializedName("createdAt") val createdDate: String,
    val accuracyRating: String
)
