/*
 * Creates a new parent invest dashboard fragment on every call of this function object.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.parent.ParentInvestDashboardFragment

internal object ParentInvestDashboardFragmentProvider : () -> Fragment {
    override fun invoke() = ParentInvestDashboardFragment.newInstance()
}
