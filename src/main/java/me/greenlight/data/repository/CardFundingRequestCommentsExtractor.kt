/*
 * Pulls the comments list out of a funding-request comments response; a null comments field
 * becomes an empty list, so callers get a list rather than null.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.CardFundingRequestCommentsResponse
import me.greenlight.api.v1.model.SpendingRuleComment

internal object CardFundingRequestCommentsExtractor : Function<CardFundingRequestCommentsResponse, List<SpendingRuleComment>> {
    override fun apply(it: CardFundingRequestCommentsResponse): List<SpendingRuleComment> = it.comments ?: emptyList()
}
