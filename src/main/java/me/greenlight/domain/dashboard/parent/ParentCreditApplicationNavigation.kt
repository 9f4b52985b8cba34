/*
 * Opens the credit application screen by passing the "ParentFamilyMemberFragment" string and the
 * stateless factory object to openFragment.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object ParentCreditApplicationNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) = it.openFragment(
        "ParentFamilyMemberFragment",
        fragment = ParentCreditApplicationFragmentFactory
    )
}
