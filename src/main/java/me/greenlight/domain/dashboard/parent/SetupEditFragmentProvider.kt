/*
 * Builds the setup and edit fragment from a complete child profile state.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.settings.child.setupandedit.SetupEditFragment

class SetupEditFragmentProvider(
    private val state: DashboardState
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Any other DashboardState subtype makes this cast throw ClassCastException when invoked.
        val childState = state as DashboardState.CompleteChildProfile
        // The second argument matches the tag SetupEditNavigation opens this fragment under; the
        // gender flag comes from the state.
        return SetupEditFragment.newInstance(
            "SETUP_CHILD",
            "ParentFamilyMemberFragment",
            childState.unspecifiedGendersEnabled
        )
    }
}
