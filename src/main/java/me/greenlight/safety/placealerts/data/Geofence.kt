/*
 * Parcelable geofence read by Gson: its shape comes from the JSON key "type", along with a radius
 * and a unit string that may be null.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class Geofence(
    @SerializedName("type") val markerType: GeofenceType,
    @SerializedName("radius") val radius: Double,
    @SerializedName("unit") val unit: String?
) : Parcelable
