/*
 * Supplies the ETF search screen from InvestInstrumentsSearchFragment's ETF factory and always
 * passes false.
 */
package me.greenlight.domain.invest.dashboard.child

import androidx.fragment.app.Fragment

import me.greenlight.domain.invest.search.InvestInstrumentsSearchFragment

internal object NavigateToEtfSearch : () -> Fragment {
    override fun invoke(): Fragment {
        return InvestInstrumentsSearchFragment.newInvestEtfSearchInstance(false)
    }
}
