/*
 * Gson model of the wallet endpoint reply, wrapping the wallet or null.
 */
package me.greenlight.platform.core.data.wallet

import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @SerializedName("wallet") val wallet: Wallet? = null
) {
    companion object
}
