/*
 * Returns the supplied list of rule summaries unchanged, giving back the same instance rather than
 * a copy.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal object CardRulesSummaryFreshIdentity : Function<List<SpendingRuleSummary>, List<SpendingRuleSummary>> {
    override fun apply(it: List<SpendingRuleSummary>): List<SpendingRuleSummary> = it
}
