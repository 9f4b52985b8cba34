/*
 * Sends legacy navigation to the delayed application review screen, building the fragment inside
 * the supplied lambda.
 */
package me.greenlight.domain.dashboard.parent

import me.greenlight.platform.foundation.LegacyNavigation

internal object NavigateToDelayedApplicationReview : (LegacyNavigation) -> Unit {
    override fun invoke(navigation: LegacyNavigation) {
        navigation.openFragment("ParentFamilyMemberFragment") { DelayedApplicationReviewFragmentProvider() }
    }
}
