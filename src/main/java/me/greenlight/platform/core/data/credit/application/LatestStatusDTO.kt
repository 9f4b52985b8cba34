/*
 * Gson-parsed form of a latest status, with nullable fields for absent JSON keys.
 */
package me.greenlight.platform.core.data.credit.application

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatestStatusDTO(
    @SerializedName("status_id")
    val statusId: Int?,
    @SerializedName("name")
    val name: String?,
) : Parcelable
