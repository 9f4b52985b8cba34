/*
 * Picks the savings rule out of a list of spending-rule summaries and turns its id into an
 * OpenParentPaidInterest action.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.UserActionState.OpenParentPaidInterest
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal object GeneralSavingsMapper: (List<SpendingRuleSummary>) -> DashboardState {

    override fun invoke(spendingRuleSummaryResponses: List<SpendingRuleSummary>): DashboardState {
        // Take the first savings rule in the list.
        val savings = spendingRuleSummaryResponses.firstOrNull { it.type == "savings" }
        // When no rule has type "savings", which includes an empty list, the action receives a
        // null id.
        return OpenParentPaidInterest(savings?.id)
    }

}
