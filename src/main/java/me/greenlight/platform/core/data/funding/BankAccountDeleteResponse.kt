/*
 * Holds the wallet that Gson reads from a bank account delete reply, or null if absent.
 */
package me.greenlight.platform.core.data.funding

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.wallet.Wallet

data class BankAccountDeleteResponse(
    @SerializedName("wallet")
    val wallet: Wallet? = null
) {
    companion object
}
