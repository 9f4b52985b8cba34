package me.greenlight.referrals

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

/**
 * Every toggle defaults to false, so each feature stays off unless the toggle source enables it.
 * The key string, not the property name, identifies a toggle, so keys must stay exactly as written
 * (mixed prefixes and casing included) when properties are renamed.
 */
object ReferralsFeatureToggle {
    val nativeDashboardShareMessage = FeatureToggle(
        key = "grex_nativeDashboardShareMessage",
        title = "GREX - Referral native dashboard share message",
        defaultValue = false,
    )

    val growthDashboardExperiments = FeatureToggle(
        key = "growth_dashboard_experiments",
        title = "GREX - Referral dashboard experiments",
        defaultValue = false,
    )

    val newPromoteReferralsScreen = FeatureToggle(
        key = "grex.android.NewPromoteReferralsScreen",
        title = "GREX - Show new promote referral screen",
        defaultValue = false,
    )

    val growthDashboardMigration = FeatureToggle(
        key = "grex.android.GrowthDashboardMigration",
        title = "GREX - Show new promote referral screen",
        defaultValue = false,
    )

    val enableBFFDashboard = FeatureToggle(
        key = "grex.android.EnableBFFDashboard",
        title = "GREX - it enables the bff",
        defaultValue = false,
    )

    val enableBFFFlyups = FeatureToggle(
        key = "grex.android.enableBFFFlyups",
        title = "GREX - enables the use of the BFF for the rewards flyups",
        defaultValue = false
    )

    val enableDashboardBanner = FeatureToggle(
        key = "grex.android.EnableDashboardBanner",
        title = "GREX - show banner in Dashboard",
        defaultValue = false,
    )

    val grexReferralDefaultTab = FeatureToggle(
        key = "grex_referral_dashboard_default_tab",
        title = "Referrals Default tab",
        defaultValue = false
    )

    /**
     * The property name and key wording differ; callers use the property, and the key is the
     * identifier.
     */
    val newFAq = FeatureToggle(
        key = "ogrth_enablePromoCampaignLanding",
        title = "Referrals Default tab",
        defaultValue = false
    )

    val contentfulPromoteReferrals = FeatureToggle(
        key = "ogrth_contentfulPromoteReferrals",
        title = "use contentful information to populate promote referrals screen",
        defaultValue = false
    )
}
