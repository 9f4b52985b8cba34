/*
 * Gathers the referral feature's on/off flags into one shared object, each a FeatureToggle built
 * from a key name, a description and a default of false. Code elsewhere reads these instances
 * instead of repeating key strings, so changing a name here changes which key every reader of that
 * flag uses.
 */
package me.greenlight.referrals

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object ReferralsFeatureToggle {
    val nativeDashboardShareMessage = FeatureToggle(
        name = "grex_nativeDashboardShareMessage",
        description = "GREX - Referral native dashboard share message",
        defaultValue = false,
    )

    val growthDashboardExperiments = FeatureToggle(
        name = "growth_dashboard_experiments",
        description = "GREX - Referral dashboard experiments",
        defaultValue = false,
    )

    val newPromoteReferralsScreen = FeatureToggle(
        name = "grex.android.NewPromoteReferralsScreen",
        description = "GREX - Show new promote referral screen",
        defaultValue = false,
    )

    /**
     * Shares its description text with newPromoteReferralsScreen but has its own key, so only the
     * name string tells the two apart.
     */
    val growthDashboardMigration = FeatureToggle(
        name = "grex.android.GrowthDashboardMigration",
        description = "GREX - Show new promote referral screen",
        defaultValue = false,
    )

    val enableBFFDashboard = FeatureToggle(
        name = "grex.android.EnableBFFDashboard",
        description = "GREX - it enables the bff",
        defaultValue = false,
    )

    val enableBFFFlyups = FeatureToggle(
        name = "grex.android.enableBFFFlyups",
        description = "GREX - enables the use of the BFF for the rewards flyups",
        defaultValue = false
    )

    val enableDashboardBanner = FeatureToggle(
        name = "grex.android.EnableDashboardBanner",
        description = "GREX - show banner in Dashboard",
        defaultValue = false,
    )

    val grexReferralDefaultTab = FeatureToggle(
        name = "grex_referral_dashboard_default_tab",
        description = "Referrals Default tab",
        defaultValue = false
    )

    /**
     * The key string differs from the property name, so anyone matching this flag against remote
     * configuration must look for the name value, not newFAq.
     */
    val newFAq = FeatureToggle(
        name = "ogrth_enablePromoCampaignLanding",
        description = "Referrals Default tab",
        defaultValue = false
    )

    val contentfulPromoteReferrals = FeatureToggle(
        name = "ogrth_contentfulPromoteReferrals",
        description = "use contentful information to populate promote referrals screen",
        defaultValue = false
    )
}
