/*
 * Roundup settings returned for a card, with the same fields as the request.
 */
package me.greenlight.platform.core.data.savings

import com.google.gson.annotations.SerializedName

data class RoundupSettingsResponse(
    @SerializedName("cardId") val cardId: Int,
    @SerializedName("status") val status: String,
    @SerializedName("allocations") val allocations: List<RoundupSettingsAllocation>
) {
    /**
     * Empty, but it gives companion extension functions a place to attach.
     */
    companion object
}
