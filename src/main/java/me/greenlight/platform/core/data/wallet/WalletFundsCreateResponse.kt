/*
 * Gson model of the walletFunds reply, carrying the wallet or null.
 */
package me.greenlight.platform.core.data.wallet

import com.google.gson.annotations.SerializedName

data class WalletFundsCreateResponse(
    @SerializedName("wallet") val wallet: Wallet? = null
)
