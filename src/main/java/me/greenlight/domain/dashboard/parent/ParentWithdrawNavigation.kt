/*
 * Opens the withdraw screen by passing the stateless withdraw factory object and
 * "ParentFamilyMemberFragment" to openFragment.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object ParentWithdrawNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) = it.openFragment(
        "ParentFamilyMemberFragment",
        fragment = ParentWithdrawFragmentFactory,
    )
}
