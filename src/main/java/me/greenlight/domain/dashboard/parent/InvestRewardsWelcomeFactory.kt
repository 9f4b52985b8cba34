package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.domain.invest.parent_invest_for_kids_welcome.ParentInvestForKidsWelcomeFragment

/** Creates the Parent Invest for Kids welcome screen with the invest rewards data and child id. */
internal class InvestRewardsWelcomeFactory(private val state: DashboardState) : () -> Fragment {
    override fun invoke(): Fragment {
        // Throws ClassCastException unless state is NavigateToInvestRewardsWelcomeScreen;
        // investRewardsData and childId both come from that one state.
        val nav = state as DashboardState.NavigateToInvestRewardsWelcomeScreen
        return ParentInvestForKidsWelcomeFragment.newInstance(nav.investRewardsData, nav.childId)
    }
}
