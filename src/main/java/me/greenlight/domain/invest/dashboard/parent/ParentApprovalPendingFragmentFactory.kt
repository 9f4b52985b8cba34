/*
 * Creates the pending invest request approval screen from the request carried by the dashboard
 * state, on each invoke.
 */
package me.greenlight.domain.invest.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.InvestDashboardState
import me.greenlight.domain.invest.parent.approval.ParentApprovalPendingInvestRequestFragment

internal class ParentApprovalPendingFragmentFactory(
    private val state: InvestDashboardState
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        // Other states throw ClassCastException here, not when the factory is built.
        state as InvestDashboardState.OpenParentApprovalPendingInvestRequestFragment
        return ParentApprovalPendingInvestRequestFragment.newInstance(state.pendingInvestRequest)
    }

}
