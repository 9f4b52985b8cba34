/*
 * Round-up settings for one card: a status string plus a list of RoundupSettingsAllocation
 * entries.
 */
package me.greenlight.api.next.data.api.v1.request

import com.google.gson.annotations.SerializedName

class RoundupSettingsRequest(
    @SerializedName("cardId") val cardId: Int,
    @SerializedName("status") val status: String,
    @SerializedName("allocations") val allocations: List<RoundupSettingsAllocation>
)
