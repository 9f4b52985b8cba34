/*
 * Gson-parsed roundup settings for one card id: a status string and allocations that reuse the
 * request model.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.next.data.api.v1.request.RoundupSettingsAllocation

data class RoundupSettingsResponse(
    @SerializedName("cardId") val cardId: Int,
    @SerializedName("status") val status: String,
    @SerializedName("allocations") val allocations: List<RoundupSettingsAllocation>
)
