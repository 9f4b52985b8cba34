/*
 * Decoded history combining comments, funding requests and card transactions as three independent
 * lists. Each list is null when its key is missing, so callers must handle null apart from empty.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName
import me.greenlight.platform.core.data.card.CardTransaction
import me.greenlight.platform.core.data.funding.FundingRequest

data class CardRuleHistoryResponse(
    @SerializedName("comments")
    val comments: List<SpendingRuleComment>? = null,
    @SerializedName("funding_requests")
    val fundingRequests: List<FundingRequest>? = null,
    @SerializedName("card_transactions")
    val cardTransactions: List<CardTransaction>? = null,
)
