/*
 * Gson body for a card rule's history as three separate lists (comments, funding requests and card
 * transactions); each list stays null, not empty, when its key is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import me.greenlight.api.v1.model.CardTransaction
import me.greenlight.api.v1.model.FundingRequest
import me.greenlight.api.v1.model.SpendingRuleComment

data class CardRuleHistoryResponse(
    @SerializedName("comments") val comments: List<SpendingRuleComment>? = null,
    @SerializedName("funding_requests") val fundingRequests: List<FundingRequest>? = null,
    @SerializedName("card_transactions") val cardTransactions: List<CardTransaction>? = null
)
