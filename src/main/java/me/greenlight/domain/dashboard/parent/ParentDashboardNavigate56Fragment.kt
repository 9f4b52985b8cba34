/*
 * Builds a SetupEditFragment from two fixed strings and the unspecifiedGendersEnabled flag read
 * from the captured state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.settings.child.setupandedit.SetupEditFragment

internal class ParentDashboardNavigate56Fragment(
    private val state: DashboardState,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The second string matches the navigators' tag, and the cast throws ClassCastException
        // unless the state is OpenCreateChildLoginSetupScreen.
        return SetupEditFragment.newInstance(
            "SETUP_CHILD",
            "ParentFamilyMemberFragment",
            (state as DashboardState.OnboardingState.OpenCreateChildLoginSetupScreen).unspecifiedGendersEnabled,
        )
    }
}
