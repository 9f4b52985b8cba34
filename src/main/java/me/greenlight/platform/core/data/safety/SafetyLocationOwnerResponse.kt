/*
 * Gson reads the JSON keys userId and sharingLocation into familyMemberId and isSharingLocation.
 */
package me.greenlight.platform.core.data.safety

import com.google.gson.annotations.SerializedName

data class SafetyLocationOwnerResponse(
    @SerializedName("userId") val familyMemberId: Int,
    @SerializedName("sharingLocation") val isSharingLocation: Boolean
)
