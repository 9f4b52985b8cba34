/*
 * Combines a rule list and a card-savings response into a pair without change, the input shape
 * StartSpendingRulesMapper splits into spend, save and give states.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.BiFunction
import me.greenlight.api.next.data.api.v1.response.CardSavingsResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

object SpendingRulesAndSavingsZipper: BiFunction<List<SpendingRuleSummary>, CardSavingsResponse, Pair<List<SpendingRuleSummary>, CardSavingsResponse>> {
    override fun apply(
        rules: List<SpendingRuleSummary>,
        savings: CardSavingsResponse
    ): Pair<List<SpendingRuleSummary>, CardSavingsResponse> {

        return Pair(rules, savings)
    }

}
