/*
 * Picks which invest screen to open after a next-registration-step lookup succeeds, opening it
 * under the child home fragment's tag.
 */
package me.greenlight.domain.dashboard.child

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.core.data.invest.NextRegStep
import me.greenlight.platform.foundation.LegacyNavigation

    // Opens the invest dashboard once registration is done, otherwise the invest welcome screen.
    internal class NavigateByNextRegStep(private val state: DashboardState) : (LegacyNavigation) -> Unit {
        override fun invoke(navigation: LegacyNavigation) {
            (state as DashboardState.NextRegistrationStep.Success).nextRegStepResponse.let {
                // The status string is compared with the enum constant's name, so any other
                // status, including an unrecognised one, opens the welcome screen.
                if (it.status == NextRegStep.DASHBOARD.name) {
                    navigation.openFragment(ChildHomeFragmentSDUi.TAG) { ChildInvestDashboardProvider() }
                } else {
                    navigation.openFragment(ChildHomeFragmentSDUi.TAG) { ChildInvestWelcomeProvider() }
                }
            }
        }
    }
