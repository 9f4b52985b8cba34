/*
 * Holds the wallet that Gson reads from a bank account verification update reply, or null.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.wallet.Wallet

data class BankAccountVerifyUpdateResponse(
    @SerializedName("wallet")
    val wallet: Wallet? = null
) {
    companion object
}
