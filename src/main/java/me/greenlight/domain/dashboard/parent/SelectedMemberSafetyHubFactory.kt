/*
 * Opens the Safety Hub preset to the family member chosen on the family map. It uses the same
 * kid-dashboard referrer as the unselected Safety Hub factory.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.profile.hub.SafetyHubFragment

/** Safety Hub for the family member selected in [state]. */
internal class SelectedMemberSafetyHubFactory(private val state: DashboardState) : () -> Fragment {
    /**
     * Requires state to be OpenSafetyFamilyMap; any other state makes the cast throw.
     */
    override fun invoke() = SafetyHubFragment.newInstance(
        userId = (state as DashboardState.OpenSafetyFamilyMap).selectedFamilyMemberId,
        referrer = SafetyHubReferrer.PARENT_VIEW_KID_DASHBOARD,
    )
}
