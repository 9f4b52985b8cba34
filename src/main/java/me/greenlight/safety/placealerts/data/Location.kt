package me.greenlight.safety.placealerts.data

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Coordinates of a place alert or a visit.
 */
@Keep
@kotlinx.parcelize.Parcelize
data class Location(
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
) : Parcelable
