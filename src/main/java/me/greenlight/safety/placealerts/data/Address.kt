/*
 * Parcelable two-line address whose fields Gson maps from the JSON keys line1 and line2.
 */
package me.greenlight.safety.placealerts.data

import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
@kotlinx.parcelize.Parcelize
data class Address(@SerializedName("line1") val line1: String, @SerializedName("line2") val line2: String) :
    Parcelable
