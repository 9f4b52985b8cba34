/*
 * Gson reply holding FundingRequest entries from funding_requests; the list is null, not empty,
 * when the key is missing.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.FundingRequest

data class WalletHistoryResponse(

    @SerializedName("funding_requests")
    val fundingRequests: List<FundingRequest>? = null
)
