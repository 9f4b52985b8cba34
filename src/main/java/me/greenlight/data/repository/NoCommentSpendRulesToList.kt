/*
 * Unwraps the rules of a CardRulesSummaryResponse, replacing a null rules value with an empty list
 * so the returned list is non-null.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.CardRulesSummaryResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal object NoCommentSpendRulesToList : Function<CardRulesSummaryResponse, List<SpendingRuleSummary>> {
	override fun apply(it: CardRulesSummaryResponse): List<SpendingRuleSummary> {
		return it.rules ?: listOf()
	}
}
