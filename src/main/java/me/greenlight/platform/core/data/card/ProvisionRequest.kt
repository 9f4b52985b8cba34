/*
 * Request body carrying a wallet provider name under the key walletProvider.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class ProvisionRequest(
    @SerializedName("walletProvider")
    var walletProvider: String
)
