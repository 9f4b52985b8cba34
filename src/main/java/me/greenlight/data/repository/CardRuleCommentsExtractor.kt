/*
 * Maps a card-rule comments response to its comments list, substituting an empty list when the
 * field is null.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.CardRuleCommentsResponse
import me.greenlight.api.v1.model.SpendingRuleComment

internal object CardRuleCommentsExtractor : Function<CardRuleCommentsResponse, List<SpendingRuleComment>> {
    override fun apply(it: CardRuleCommentsResponse): List<SpendingRuleComment> = it.comments ?: emptyList()
}
