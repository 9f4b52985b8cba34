/*
 * Extracts the comments from a card rule comments response, and returns an empty list when the
 * comments field is null, so the result is never null.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardRuleCommentsResponse
import me.greenlight.platform.core.data.rules.SpendingRuleComment

private object CardRuleCommentsExtractor : (CardRuleCommentsResponse) -> List<SpendingRuleComment> {
    override fun invoke(it: CardRuleCommentsResponse): List<SpendingRuleComment> = it.comments ?: emptyList()
}
