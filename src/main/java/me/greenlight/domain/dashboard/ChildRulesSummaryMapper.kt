/*
 * Keys a list of spending-rule summaries by the child's id after it passes through addUserPrefix,
 * so callers get an id-to-rules pair.
 */
package me.greenlight.domain.dashboard

import me.greenlight.common.extensions.addUserPrefix
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.refresh.family.ActiveChild

internal class ChildRulesSummaryMapper(val child: ActiveChild) : (List<SpendingRuleSummary>) -> Pair<String, List<SpendingRuleSummary>> {
    override fun invoke(it: List<SpendingRuleSummary>): Pair<String, List<SpendingRuleSummary>> {
        // The list is passed through as it is, even when it is empty.
        return child.id.addUserPrefix() to it
    }
}
