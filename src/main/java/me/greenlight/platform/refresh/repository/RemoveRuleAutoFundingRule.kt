/*
 * Unwraps the spending rule from an auto-funding delete response, where the result is declared
 * non-null.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.RuleAutoFundingDeleteResponse
import me.greenlight.platform.core.data.rules.SpendingRule

internal object RemoveRuleAutoFundingRule : (RuleAutoFundingDeleteResponse) -> SpendingRule {
  override fun invoke(it: RuleAutoFundingDeleteResponse) = it.rule
}
