/*
 * Holds one member's location-sharing flag; Gson maps familyMemberId to the JSON key userId.
 */
package me.greenlight.platform.core.data.safety

import com.google.gson.annotations.SerializedName

data class SafetyLocationShareConfig(
    val sharingEnabled: Boolean,
    @SerializedName("userId") val familyMemberId: Int,
) {
    companion object
}
