/*
 * Turns a list of spending rule summaries into an OpenParentPaidInterest state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

object GetGeneralSavingsMapper : Function<List<SpendingRuleSummary>, DashboardState> {

    override fun apply(rules: List<SpendingRuleSummary>): DashboardState {
        // Takes the id of the first rule whose type is exactly "savings". With no match, which
        // includes an empty list, the id passed on is null.
        val ruleId = rules
            .firstOrNull { it.type == "savings" }?.id
        return DashboardState.UserActionState.OpenParentPaidInterest(ruleId)
    }
}
