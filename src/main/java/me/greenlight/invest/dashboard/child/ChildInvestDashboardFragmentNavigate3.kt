/*
 * Builds a fresh stock search fragment on each call, passing false to the factory.
 */
package me.greenlight.invest.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.invest.search.InvestInstrumentsSearchFragment

internal object ChildInvestDashboardFragmentNavigate3 : () -> Fragment {
    override fun invoke() = InvestInstrumentsSearchFragment.newInvestStockSearchInstance(
        false
    )
}
