/*
 * Returns the child invest dashboard fragment from its newInstance factory; the object holds no
 * state.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.child.ChildInvestDashboardFragment

internal object ChildInvestDashboardProvider : () -> Fragment {
    override fun invoke(): Fragment = ChildInvestDashboardFragment.newInstance()
}
