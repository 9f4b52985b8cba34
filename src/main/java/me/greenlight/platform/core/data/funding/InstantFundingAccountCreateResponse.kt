/*
 * Reply to creating an instant funding account: the account, a message and a verification flag,
 * each optional.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

data class InstantFundingAccountCreateResponse(
    @SerializedName("funding") val funding: InstantFundingAccount? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("needs_verify") val needsVerify: Boolean? = null
) {
    /**
     * Empty companion lets extension functions be declared on the type.
     */
    companion object
}
