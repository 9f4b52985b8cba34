/*
 * Opens investment terms and conditions, carrying the dashboard state into a provider that reads
 * flags from it.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class NavigateToInvestTermsAndConditions(private val state: DashboardState) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The provider is created and invoked inside the lambda, so the state cast only happens
        // when navigation runs that lambda.
        navigation.openFragment("ParentFamilyMemberFragment") { TermsAndConditionsFragmentProvider(state).invoke() }
    }
}
