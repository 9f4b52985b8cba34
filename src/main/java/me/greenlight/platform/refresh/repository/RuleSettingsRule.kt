/*
 * Unwraps the spending rule, possibly null, from a rule settings update response for use as a
 * mapper.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.RuleSettingsUpdateResponse
import me.greenlight.platform.core.data.rules.SpendingRule

internal object RuleSettingsRule : (RuleSettingsUpdateResponse) -> SpendingRule? {
  override fun invoke(r: RuleSettingsUpdateResponse) = r.rule
}
