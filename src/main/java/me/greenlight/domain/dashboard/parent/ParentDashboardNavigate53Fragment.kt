/*
 * Builds an IdentityProtectionFragment from the resourceId carried by the captured dashboard
 * state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.settings.parent.identity_protection.IdentityProtectionFragment

internal class ParentDashboardNavigate53Fragment(
    private val state: DashboardState,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The cast throws ClassCastException unless the state is
        // OpenIdentityTheftProtectionScreen, so only that subtype may be passed in.
        return IdentityProtectionFragment.newInstance((state as DashboardState.OnboardingState.OpenIdentityTheftProtectionScreen).resourceId)
    }
}
