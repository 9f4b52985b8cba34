/*
 * Extracts the comments from a funding request comments response, and returns an empty list when
 * the comments field is null, so the result is never null.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardFundingRequestCommentsResponse
import me.greenlight.platform.core.data.rules.SpendingRuleComment

private object CardFundingRequestCommentsExtractor : (CardFundingRequestCommentsResponse) -> List<SpendingRuleComment> {
    override fun invoke(it: CardFundingRequestCommentsResponse): List<SpendingRuleComment> = it.comments ?: emptyList()
}
