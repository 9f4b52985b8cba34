/*
 * Takes the rules list from a rules summary response; when the response holds no rules, an empty
 * list is returned instead.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.CardRulesSummaryResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal object CardRulesSummaryFreshExtractor : Function<CardRulesSummaryResponse, List<SpendingRuleSummary>> {
    override fun apply(it: CardRulesSummaryResponse): List<SpendingRuleSummary> = it.rules ?: emptyList()
}
