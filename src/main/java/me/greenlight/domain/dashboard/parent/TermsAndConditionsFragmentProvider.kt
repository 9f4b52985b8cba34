/*
 * Builds the investment terms fragment from the two flags held by a terms-and-conditions
 * navigation state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.terms_and_conditions.TermsAndConditionsFragment

internal class TermsAndConditionsFragmentProvider(private val state: DashboardState) : () -> Fragment {
    override fun invoke(): Fragment {
        // The state must be the NavigateToInvestTermsAndConditions subtype; any other state makes
        // this cast throw ClassCastException when invoked.
        val navigationState = state as DashboardState.NavigateToInvestTermsAndConditions

        return TermsAndConditionsFragment.newInstance(
            navigationState.isParentInvest,
            navigationState.isMoveMoneyFlow
        )
    }
}
