/*
 * Maps any Throwable to an empty list of rule summaries, turning an error into an ordinary empty
 * result.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal object CardRulesSummaryFreshFallback : Function<Throwable, List<SpendingRuleSummary>> {
    override fun apply(it: Throwable): List<SpendingRuleSummary> = emptyList()
}
