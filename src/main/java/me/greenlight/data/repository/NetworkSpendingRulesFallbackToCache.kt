/*
 * On any Throwable, the error is dropped and the held cached Single of SpendingRuleSummary lists
 * is returned instead, always that same Single instance.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal class NetworkSpendingRulesFallbackToCache(
	private val cachedSpendingRules: Single<List<SpendingRuleSummary>>
) : Function<Throwable, SingleSource<out List<SpendingRuleSummary>>> {
	override fun apply(it: Throwable): Single<List<SpendingRuleSummary>> {
		return cachedSpendingRules
	}
}
