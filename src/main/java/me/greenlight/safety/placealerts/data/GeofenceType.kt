/*
 * Geofence shapes, where each SerializedName ties a constant to its exact JSON string.
 */
package me.greenlight.safety.placealerts.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class GeofenceType {
    @SerializedName("CIRCLE") CIRCLE,
    @SerializedName("GRID") GRID
}
