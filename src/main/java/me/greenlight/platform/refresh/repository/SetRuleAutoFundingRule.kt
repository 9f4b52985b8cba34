/*
 * Unwraps the spending rule, possibly null, from an auto-funding update response for use as a
 * mapper.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.RuleAutoFundingUpdateResponse
import me.greenlight.platform.core.data.rules.SpendingRule

internal object SetRuleAutoFundingRule : (RuleAutoFundingUpdateResponse) -> SpendingRule? {
  override fun invoke(it: RuleAutoFundingUpdateResponse) = it.rule
}
