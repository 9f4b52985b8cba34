/*
 * Gson model of one reported collision: an accident id tied to its drive, a severity, a confidence
 * given as both text and a number, a Location and a millisecond timestamp.
 */
package me.greenlight.platform.core.data.safety

import com.google.gson.annotations.SerializedName

data class CollisionData(
    @SerializedName("accidentId")
    val accidentId: String,
    @SerializedName("collisionSeverity")
    val collisionSeverity: String,
    @SerializedName("confidence")
    val confidence: String,
    @SerializedName("confidenceNumber")
    val confidenceNumber: Int,
    @SerializedName("driveId")
    val driveId: String,
    @SerializedName("location")
    val location: Location,
    @SerializedName("timestampMillis")
    val timestampMillis: Long
)
