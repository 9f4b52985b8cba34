/*
 * Opens the funding request editor for one funding id under a literal family-member tag.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal class FundingRequestEditNavigation(
    private val fundingId: Int,
) : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        // The funding id reaches the screen untouched.
        navigation.openFragment(
            "ParentFamilyMemberFragment",
            fragment = FundingRequestEditScreen(fundingId),
        )
    }
}
