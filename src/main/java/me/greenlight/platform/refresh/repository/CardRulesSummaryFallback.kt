/*
 * Replaces any error with an empty summary list, so a failed summary request gives no summaries
 * instead of an error.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.SpendingRuleSummary

private object CardRulesSummaryFallback : (Throwable) -> List<SpendingRuleSummary> {
    override fun invoke(it: Throwable): List<SpendingRuleSummary> = emptyList()
}
