/*
 * Holds the next profile step as a mutable String, null when absent.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

data class InvestProfileNextStepResponse(
    @SerializedName("nextStep")
    var nextStep: String? = null
) {
    companion object
}
