/*
 * Gson-mapped payload with the same two JSON fields and names as SpendPreferences.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class UpdatePaymentAppsPreferenceRequest(
    @SerializedName("externalP2PEnabled") val externalP2PEnabled: Boolean,
    @SerializedName("resourceId") val resourceId: String,
)
