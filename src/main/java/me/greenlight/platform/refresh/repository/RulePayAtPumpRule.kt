/*
 * Unwraps the spending rule, possibly null, from a pay-at-pump update response for use as a
 * mapper.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.RulePayAtPumpUpdateResponse
import me.greenlight.platform.core.data.rules.SpendingRule

internal object RulePayAtPumpRule : (RulePayAtPumpUpdateResponse) -> SpendingRule? {
  override fun invoke(r: RulePayAtPumpUpdateResponse) = r.rule
}
