/*
 * Gson wrapper reading one Wallet from the wallet key, null when absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.Wallet

data class WalletResponse(
    @SerializedName("wallet")
    val wallet: Wallet? = null
)
