/*
 * Wraps the fetched SpendingRuleSummary list unchanged in a SpendingRuleSummaryLoaded state. An
 * empty list still yields that state, holding no rules.
 */
package me.greenlight.app.refresh.chores.parent

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal object SpendingRuleSummaryMapper : Function<List<SpendingRuleSummary>, ParentChoresState.SpendingRuleSummaryLoaded> {
    override fun apply(rules: List<SpendingRuleSummary>): ParentChoresState.SpendingRuleSummaryLoaded {
        return ParentChoresState.SpendingRuleSummaryLoaded(rules)
    }
}
