/*
 * Holds the funding account, message, user and a needs_verification flag from a
 * bank-account-create response.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.AchFundingAccount
import me.greenlight.api.v1.model.User

data class BankAccountCreateResponse(
    @SerializedName("funding") val funding: AchFundingAccount? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("needs_verification") val needsVerify: Boolean? = null,
    @SerializedName("user") val user: User? = null
)
