/*
 * Eligibility flag read from the JSON key canReplaceCard into a differently named property.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class ReplaceCardEligibilityResponse(
    @SerializedName("canReplaceCard")
    val isEligibleToReplaceCard: Boolean
) {
    companion object
}
