/*
 * Error handler that discards the Throwable and yields an empty summary list, so the failure
 * becomes no data.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal object CardRulesSummaryFallback : Function<Throwable, List<SpendingRuleSummary>> {
    override fun apply(it: Throwable): List<SpendingRuleSummary> = emptyList()
}
