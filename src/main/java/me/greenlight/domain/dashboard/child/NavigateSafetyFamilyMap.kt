/*
 * Opens the safety hub for the family member chosen in the dashboard state, with the dashboard as
 * referrer.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.profile.hub.SafetyHubFragment

internal class NavigateSafetyFamilyMap(
    private val state: DashboardState
) : () -> Fragment {

    /**
     * The state must be OpenSafetyFamilyMap; any other DashboardState makes the cast below throw
     * ClassCastException when invoked.
     */
    override fun invoke(): Fragment {
        return SafetyHubFragment.newInstance(
            userId = (state as DashboardState.OpenSafetyFamilyMap).selectedFamilyMemberId,
            referrer = SafetyHubReferrer.DASHBOARD
        )
    }
}
