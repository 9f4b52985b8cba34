/*
 * Maps any incoming dashboard state to the child invest dashboard navigation state.
 */
package me.greenlight.domain.dashboard

/**
 * Navigate to Invest Dashboard
 */
object InvestProfileNavigation : (DashboardState) -> DashboardState.NavigateToChildInvestDashboardForParents {
    /**
     * The input is ignored, and every call returns the same object.
     */
    override fun invoke(data: DashboardState): DashboardState.NavigateToChildInvestDashboardForParents =
        DashboardState.NavigateToChildInvestDashboardForParents
}
