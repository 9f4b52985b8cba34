/*
 * Wallet data parsed from JSON, with the id key read into walletId and autofundingEnabled read
 * into autofunding as a string.
 */
package me.greenlight.platform.core.data.dashboard

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Known autofunding values; the field is a plain String, so other values are not rejected.
 */
const val AUTOFUNDING_ADD = "add"
const val AUTOFUNDING_TRIGGER = "trigger"
data class GetWalletResponse(
    @SerializedName("id")
    val walletId: Int,
    val balance: BigDecimal,

    @SerializedName("autofundingEnabled")
    val autofunding: String? = null,
    val pendingLoadAmount: BigDecimal = BigDecimal.ZERO

) {
    companion object {}
}
