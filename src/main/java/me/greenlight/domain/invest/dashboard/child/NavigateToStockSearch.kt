/*
 * Supplies the stock search screen from InvestInstrumentsSearchFragment's stock factory and always
 * passes false as its flag.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment

internal object NavigateToStockSearch : () -> Fragment {
    override fun invoke(): Fragment {
        return InvestInstrumentsSearchFragment.newInvestStockSearchInstance(false)
    }
}
