/*
 * Body for replacing a card's roundup settings; a plain class, so it has no data-class equality or
 * copy.
 */
package me.greenlight.platform.core.data.savings

import com.google.gson.annotations.SerializedName

class RoundupSettingsRequest(
    @SerializedName("cardId") val cardId: Int,
    @SerializedName("status") val status: String,
    @SerializedName("allocations") val allocations: List<RoundupSettingsAllocation>
)
