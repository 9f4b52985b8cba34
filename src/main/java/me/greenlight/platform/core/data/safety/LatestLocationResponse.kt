/*
 * Gson reads the JSON field sharingLocation into isSharingLocation; location is nullable, so the
 * flag can arrive without a position.
 */
package me.greenlight.platform.core.data.safety

import com.google.gson.annotations.SerializedName

data class LatestLocationResponse(
    @SerializedName("sharingLocation")
    val isSharingLocation: Boolean,
    val location: SafetyLocationResponse?
) {
    companion object
}
