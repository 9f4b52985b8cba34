/*
 * Supplies the fragment for ParentDashboardNavigate58 by returning
 * EloInvestingForKidsFragment.newInstance(), called with no arguments.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.elo.investingForKids.EloInvestingForKidsFragment

internal object ParentDashboardNavigate58Fragment : () -> Fragment {
    override fun invoke(): Fragment {
        return EloInvestingForKidsFragment.newInstance()
    }
}
