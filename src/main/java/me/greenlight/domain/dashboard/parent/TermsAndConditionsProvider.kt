/*
 * Builds the invest terms and conditions fragment from a dashboard state's parent-invest and
 * move-money flags.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment

class TermsAndConditionsProvider(
    private val state: DashboardState
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The cast is deferred to invoke time; any other DashboardState subtype throws
        // ClassCastException here.
        val uiState = state as DashboardState.NavigateToInvestTermsAndConditions
        return TermsAndConditionsFragment
            .newInstance(uiState.isParentInvest, uiState.isMoveMoneyFlow)
    }
}
