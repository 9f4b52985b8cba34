/*
 * Creates the pending invest request approval fragment from the request held in the dashboard
 * state.
 */
package me.greenlight.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.invest.dashboard.InvestDashboardState
import me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestFragment

internal class NavigateParentApprovalLambda(private val state: InvestDashboardState) : Function0<Fragment> {
    /**
     * The state must be OpenParentApprovalPendingInvestRequestFragment. Any other state throws
     * ClassCastException.
     */
    override fun invoke(): Fragment = ParentApprovalPendingInvestRequestFragment.newInstance((state as InvestDashboardState.OpenParentApprovalPendingInvestRequestFragment).pendingInvestRequest)
}
