/*
 * Same fields as the create response: the updated account, a message and a verification flag, all
 * optional.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

data class InstantFundingAccountUpdateResponse(
    @SerializedName("funding") val funding: InstantFundingAccount? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("needs_verify") val needsVerify: Boolean? = null
)
