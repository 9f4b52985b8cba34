/*
 * Holds the result of a stock reward eligibility check, read by Gson from isEligible and reason.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

/**
 * isEligible is nullable, so callers must handle null as well as false.
 */
data class InvestStockRewardEligibilityResponse(
    @SerializedName("isEligible")
    var isEligible: Boolean? = false,
    @SerializedName("reason")
    var reason: String? = null
) {

    companion object
}
