/*
 * Builds the invest intro fragment from a dashboard state, passing the parent's next registration
 * step and the child index.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenFragment

class InvestIntroScreenProvider(
    private val state: DashboardState,
    private val childIndex: Int
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The cast runs at invoke time, so any other DashboardState subtype throws
        // ClassCastException here, not at construction.
        val uiState = state as DashboardState.NavigateToInvestIntroScreen.Success
        return InvestPropIntroScreenFragment
            .newInstance(uiState.parentNextRegStep, childIndex)
    }
}
