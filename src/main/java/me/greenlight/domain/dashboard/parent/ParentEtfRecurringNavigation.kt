/*
 * Opens the recurring ETF screen, wrapping the given state in a new
 * ParentEtfRecurringFragmentFactory on each invoke.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class ParentEtfRecurringNavigation(
    private val state: DashboardState
) : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) = it.openFragment(
        "ParentFamilyMemberFragment",
        fragment = ParentEtfRecurringFragmentFactory(state)
    )
}
