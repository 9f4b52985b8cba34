/*
 * Opens the funding-request edit screen for the stored id through legacy navigation.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

class OpenFundingRequestEditNavigation(
    private val fundingId: Int
) : (LegacyNavigation) -> Unit {
    override fun invoke(it: LegacyNavigation) {
        it.openFragment("ParentFamilyMemberFragment") {
            // The fragment is built only when openFragment runs this lambda.
            FundingRequestEditFragmentFactory(fundingId).invoke()
        }
    }
}
