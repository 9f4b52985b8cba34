/*
 * Joins a spending rule list and a card savings response into one Pair without changing either, as
 * an RxJava BiFunction for combining two sources.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.BiFunction
import me.greenlight.api.next.data.api.v1.response.CardSavingsResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

object OnCardSuccessRulesPairMapper
    : BiFunction<
        @JvmSuppressWildcards List<SpendingRuleSummary>,
        CardSavingsResponse,
        Pair<List<SpendingRuleSummary>, CardSavingsResponse>
    > {

    override fun apply(
        spendingRuleLis: List<SpendingRuleSummary>,
        cardSavings: CardSavingsResponse
    ): Pair<List<SpendingRuleSummary>, CardSavingsResponse> =
        Pair(spendingRuleLis, cardSavings)

}
