/*
 * Holds the funding account from a primary-account update reply, or null.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName

data class BankAccountPrimaryUpdateResponse(
    @SerializedName("account")
    val account: AchFundingAccount? = null
)
