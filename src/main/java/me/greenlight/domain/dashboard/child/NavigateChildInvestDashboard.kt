/*
 * Supplies the child invest dashboard screen, building a new fragment on each call.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment

internal object NavigateChildInvestDashboard : () -> Fragment {
    override fun invoke(): Fragment = ChildInvestDashboardFragment.newInstance()
}
