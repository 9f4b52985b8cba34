/*
 * Wraps a list of child summaries, unchanged, into the dashboard state that starts the children
 * balance summary module, for use as an RxJava mapping step.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.app.refresh.movemoney.ChildSummary

object ChildrenBalanceSummaryModuleMapper: Function<List<ChildSummary>, DashboardState.StartChildrenBalanceSummaryModule> {
    override fun apply(it: List<ChildSummary>): DashboardState.StartChildrenBalanceSummaryModule =
        DashboardState.StartChildrenBalanceSummaryModule(it)
}
