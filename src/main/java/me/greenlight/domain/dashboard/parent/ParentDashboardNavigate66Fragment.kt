/*
 * Builds a SafetyHubFragment for the family member selected in the captured state, marked with the
 * SAFETY_HUB referrer.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.profile.hub.SafetyHubFragment

internal class ParentDashboardNavigate66Fragment(
    private val state: DashboardState,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The cast throws ClassCastException unless the state is OpenSafetyFamilyMap, so only that
        // subtype may be passed in.
        return SafetyHubFragment.newInstance(
            userId = (state as DashboardState.OpenSafetyFamilyMap).selectedFamilyMemberId,
            referrer = SafetyHubReferrer.SAFETY_HUB,
        )
    }
}
