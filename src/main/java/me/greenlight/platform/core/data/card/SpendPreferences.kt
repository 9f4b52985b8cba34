/*
 * Gson-mapped spend settings pairing an external P2P flag with a resource id.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class SpendPreferences(
    @SerializedName("externalP2PEnabled") val externalP2PEnabled: Boolean,
    @SerializedName("resourceId") val resourceId: String,
)
