/*
 * Always marks the referral module visible. The button text is the toggle's "buttonText" variable
 * when the toggle is enabled and that value is a String, and null otherwise.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult

@Suppress("MatchingDeclarationName")
internal object ChildReferralsToggleMapper : (FeatureToggleResult) -> DashboardState.StartReferralModule {

    override fun invoke(featureToggleResult: FeatureToggleResult): DashboardState.StartReferralModule =
        DashboardState.StartReferralModule(
            isVisible = true,
            buttonText = featureToggleResult.takeIf { it.isEnabled }
                ?.variables?.get("buttonText") as? String
        )
}
