/*
 * Holds the funding account, under JSON key account, of a bank-account-primary-update response.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.AchFundingAccount

data class BankAccountPrimaryUpdateResponse(
    @SerializedName("account") val account: AchFundingAccount? = null,
)
