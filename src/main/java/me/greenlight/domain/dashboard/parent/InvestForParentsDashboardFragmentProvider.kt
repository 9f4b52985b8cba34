/*
 * Produces a new invest-for-parents dashboard fragment each time this function object is called.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.dashboard.parent.InvestForParentsDashboardFragment

internal object InvestForParentsDashboardFragmentProvider : () -> Fragment {
    override fun invoke() = InvestForParentsDashboardFragment.newInstance()
}
