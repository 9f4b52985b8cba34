/*
 * Gson reads the nextRegistrationStep key into status, which is null when the key is absent.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

data class InvestNextRegStepResponse(
    @SerializedName("nextRegistrationStep")
    var status: String? = null
) {
    companion object
}
