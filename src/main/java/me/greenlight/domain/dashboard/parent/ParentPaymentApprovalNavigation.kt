/*
 * Opens the payment approval screen with the "ParentFamilyMemberFragment" string, pairing the
 * dashboard state and parent fragment in a new factory on each invoke.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class ParentPaymentApprovalNavigation(
    private val state: DashboardState,
    private val parent: ParentDashboardFragment
) : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) {
        it.openFragment(
            "ParentFamilyMemberFragment",
            fragment = ParentPaymentApprovalFragmentFactory(state, parent)
        )
    }
}
