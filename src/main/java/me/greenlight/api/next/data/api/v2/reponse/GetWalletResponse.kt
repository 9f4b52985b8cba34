/*
 * Describes a wallet: JSON id becomes walletId, autofundingEnabled arrives as a nullable String,
 * and pendingLoadAmount defaults to zero.
 */
package me.greenlight.api.next.data.api.v2.reponse

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class GetWalletResponse(
    @SerializedName("id") val walletId: Int,
    val balance: BigDecimal,
    @SerializedName("autofundingEnabled") val autofunding: String? = null,
    val pendingLoadAmount: BigDecimal = BigDecimal.ZERO
)
