package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

/** Opens the Parent Invest for Kids welcome screen through legacy navigation. */
internal class OpenInvestRewardsWelcomeNavigation(private val state: DashboardState) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The factory and its state cast run only inside the lambda, not when this object is
        // built.
        navigation.openFragment("ParentFamilyMemberFragment") { InvestRewardsWelcomeFactory(state)() }
    }
}
