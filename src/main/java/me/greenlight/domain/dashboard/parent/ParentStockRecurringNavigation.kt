/*
 * Opens the recurring stock screen with the "ParentFamilyMemberFragment" string and a new factory
 * wrapping the given state on each invoke.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.domain.dashboard.DashboardState
import me.greenlight.platform.foundation.LegacyNavigation

internal class ParentStockRecurringNavigation(
    private val state: DashboardState
) : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) = it.openFragment(
        "ParentFamilyMemberFragment",
        fragment = ParentStockRecurringFragmentFactory(state)
    )
}
