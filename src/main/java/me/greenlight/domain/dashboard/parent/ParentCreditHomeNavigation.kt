/*
 * Opens credit home through openFragment, passing the "ParentFamilyMemberFragment" string and the
 * stateless credit home factory object.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object ParentCreditHomeNavigation : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) = it.openFragment(
        "ParentFamilyMemberFragment",
        fragment = ParentCreditHomeFragmentFactory
    )
}
