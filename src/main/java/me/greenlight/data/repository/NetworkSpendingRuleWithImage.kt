/*
 * Produces a copy of the held SpendingRuleSummary whose imageUrl is the emitted string, keeping
 * all other fields from the held instance.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal class NetworkSpendingRuleWithImage(private val spendingRuleSummary: SpendingRuleSummary) :
	Function<String, SpendingRuleSummary> {
	override fun apply(imageUrl: String): SpendingRuleSummary {
		return spendingRuleSummary.copy(imageUrl = imageUrl)
	}
}
