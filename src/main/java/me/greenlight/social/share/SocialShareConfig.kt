/*
 * Decides whether the savings share card is shown and which screen it opens, backed by the
 * per-subtype impression store and feature toggles. shouldShowShareCard asks
 * SocialShareSharedPreferences, which also counts the impression. Opening the share screen uses up
 * the subtype's remaining impressions before logging. Both savings-goal checks need the
 * shareableSavings toggle.
 */
package me.greenlight.social.share

import me.greenlight.app.refresh.SocialShareConfigInterface
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.social.SocialAnalytics
import me.greenlight.social.SocialFeatureToggle

class SocialShareConfig(
    private val socialAnalytics: SocialAnalytics,
    private val socialShareSharedPreferences: SocialShareSharedPreferences,
    private val featureToggleProvider: FeatureToggleProvider,
    private val settings: Settings
) : SocialShareConfigInterface {
    override fun shouldShowShareCard(): Boolean {
        val subtype = CampaignSubtype.SAVINGS.value
        // canShowShareButton bumps the stored count as it checks, so with the cap of 1 only the
        // first call per subtype returns true and logs the card as shown.
        return if (socialShareSharedPreferences.canShowShareButton(subtype)) {
            socialAnalytics.logCardShown(subtype)
            true
        } else {
            false
        }
    }

    override fun getNavigationIdentifierForSocialShareCard(campaignSubtype: String): String {
        // Sets the count to the cap, so canShowShareButton returns false for this subtype from
        // then on.
        socialShareSharedPreferences.maxShareImpressions(campaignSubtype)
        socialAnalytics.logOpenShareScreen(campaignSubtype)
        return "SocialShare_ShareV2"
    }

    /**
     * Needs both the toggle and the user setting; isSharableSavingsGoalEnabled checks the toggle
     * alone.
     */
    override fun isSavingsGoalPublicityEditable(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(SocialFeatureToggle.shareableSavings) &&
            settings.isSavingsGoalPublicityEditable
    }

    override fun isSharableSavingsGoalEnabled(): Boolean {
        return featureToggleProvider.isFeatureToggleEnabled(SocialFeatureToggle.shareableSavings)
    }
}
