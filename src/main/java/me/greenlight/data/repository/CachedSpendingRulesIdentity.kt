/*
 * Passes a list of SpendingRuleSummary through as is, returning the very list instance it was
 * given.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal object CachedSpendingRulesIdentity : Function<List<SpendingRuleSummary>, List<SpendingRuleSummary>> {
	override fun apply(it: List<SpendingRuleSummary>): List<SpendingRuleSummary> {
		return it
	}
}
