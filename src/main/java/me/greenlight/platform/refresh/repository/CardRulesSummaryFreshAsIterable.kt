/*
 * Returns the given list of spending rule summaries unchanged, typed as an Iterable; the same list
 * instance is passed through, not copied.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.SpendingRuleSummary

private object CardRulesSummaryFreshAsIterable : (List<SpendingRuleSummary>) -> Iterable<SpendingRuleSummary> {
    override fun invoke(it: List<SpendingRuleSummary>): Iterable<SpendingRuleSummary> {
        return it
    }
}
