/*
 * Gson reply holding one Wallet from the wallet key, null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.Wallet

data class WalletFundsCreateResponse(
    @SerializedName("wallet")
    val wallet: Wallet? = null
)
