/*
 * Error screen contact callback: each click dispatches a ClickContactSupport action through the
 * fragment's presenter.
 */
package me.greenlight.invest.dashboard.child

import me.greenlight.invest.dashboard.InvestDashboardAction

internal class ChildInvestDashboardFragmentRenderFromState81112(
    private val fragment: ChildInvestDashboardFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.dispatch(
            InvestDashboardAction.ClickContactSupport,
        )
    }
}
