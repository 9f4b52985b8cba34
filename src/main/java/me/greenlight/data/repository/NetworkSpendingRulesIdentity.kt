/*
 * Returns the incoming list of SpendingRuleSummary itself, with no copying, filtering or change of
 * order.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal object NetworkSpendingRulesIdentity : Function<List<SpendingRuleSummary>, List<SpendingRuleSummary>> {
	override fun apply(it: List<SpendingRuleSummary>): List<SpendingRuleSummary> {
		return it
	}
}
