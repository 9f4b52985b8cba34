/*
 * Gson model of the walletHistory reply, listing funding requests, or null when the key is absent.
 */
package me.greenlight.platform.core.data.wallet

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.funding.FundingRequest

data class WalletHistoryResponse(
    @SerializedName("funding_requests") val fundingRequests: List<FundingRequest>? = null
) {
    companion object
}
