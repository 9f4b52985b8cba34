/*
 * Unwraps a RuleAutoFundingDeleteResponse by returning its rule property as the SpendingRule
 * result, with no null fallback applied.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.RuleAutoFundingDeleteResponse
import me.greenlight.api.v1.model.SpendingRule

internal object RuleAutoFundingDeleteToRule : Function<RuleAutoFundingDeleteResponse, SpendingRule> {
	override fun apply(it: RuleAutoFundingDeleteResponse): SpendingRule {
		return it.rule
	}
}
