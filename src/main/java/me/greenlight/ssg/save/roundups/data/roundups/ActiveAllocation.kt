/*
 * Parcelable, Gson-mapped model that names a destination by id, with a type that may be null.
 */
package me.greenlight.ssg.save.roundups.data.roundups

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ActiveAllocation(
    @SerializedName("destinationId")
    val destinationId: String,
    @SerializedName("destinationType")
    val destinationType: String? = null
) : Parcelable
