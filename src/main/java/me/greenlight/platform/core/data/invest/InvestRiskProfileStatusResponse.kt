/*
 * Wraps the user's risk profile, which is null when the field is missing.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

class InvestRiskProfileStatusResponse(
    @SerializedName("userRiskProfile")
    var userRiskProfile: UserRiskProfile? = null
) {
    companion object
}
