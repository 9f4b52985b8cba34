/*
 * Returns a copy of the held SpendingRuleSummary with imageUrl replaced by the emitted string,
 * with every other field taken from the held one.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal class CachedSpendingRuleWithImage(private val spendingRuleSummary: SpendingRuleSummary) :
	Function<String, SpendingRuleSummary> {
	override fun apply(imageUrl: String): SpendingRuleSummary {
		return spendingRuleSummary.copy(imageUrl = imageUrl)
	}
}
