/*
 * Holds the wallet returned by a bank-account-verify-update response, null if omitted.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.Wallet

data class BankAccountVerifyUpdateResponse(
    @SerializedName("wallet") val wallet: Wallet? = null
)
