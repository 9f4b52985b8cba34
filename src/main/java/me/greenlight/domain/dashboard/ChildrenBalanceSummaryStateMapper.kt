/*
 * Wraps a list of child summaries, as given, in the state that starts the children balance summary
 * module.
 */
package me.greenlight.domain.dashboard

import me.greenlight.movemoney.v1.ChildSummary

internal object ChildrenBalanceSummaryStateMapper :
    (List<ChildSummary>) -> DashboardState {
    override fun invoke(childrenBalanceSummaries: List<ChildSummary>): DashboardState = DashboardState.StartChildrenBalanceSummaryModule(childrenBalanceSummaries)
}
