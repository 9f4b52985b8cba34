/*
 * Defines the growth team's feature toggles and registers all eight with Optimizely only. Unlike
 * the sibling registrars, it implements just the Optimizely registrar interface, so it has no
 * Unleash list to provide. Each toggle is a FeatureToggle holding a name string and a description,
 * built once in the companion object and then listed by the instance property.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class GrowthFeatureToggleRegistrar @Inject constructor() : OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {

    /**
     * Kotlin property names and the name strings differ freely (savingsUpgrade is
     * athena_savingsupgrade), so search by the name string when tracing a flag.
     */
    companion object {
        val customCardAndReferralsScreen: FeatureToggle =
            FeatureToggle(
                name = "growth_customCardAndReferralsMobileScreen",
                description = "Enable Custom Card and Referrals screen"
            )

        val referralSplashScreenContent: FeatureToggle =
            FeatureToggle(
                name = "growth_referralSplashScreenContent",
                description = "GROWTH_REFERRAL_SPLASH_SCREEN_CONTENT"
            )

        val marketingContentCard: FeatureToggle =
            FeatureToggle(
                name = "growth_marketingContentCard",
                description = "Enable Braze single content card view"
            )

        val marketingSegmentBrazeIntegration: FeatureToggle =
            FeatureToggle(
                name = "growth_marketingSegmentBrazeIntegration",
                description = "Enable Segment Braze data integration"
            )

        val savingsUpgrade: FeatureToggle =
            FeatureToggle(
                name = "athena_savingsupgrade",
                description = "Show/hide a fly up right after moving money into their kids' savings"
            )

        val eloChildSetupCYOA: FeatureToggle =
            FeatureToggle(
                name = "athena_eloChildSetupCYOA",
                description = "Use the new child setup"
            )

        val tenuredUserPartnershipPlanChange: FeatureToggle =
            FeatureToggle(
                name = "tenureduser_partnership_plan_change",
                description = "Allows partners and parents the ability to modify their GL subscription plan"
            )

        /**
         * The description is concatenated from two literals into one string when the companion
         * initializes; no space is lost at the join because the second literal starts with one.
         */
        val tenuredUserCustomCardFlyUp: FeatureToggle =
            FeatureToggle(
                name = "tenureduser_customCardFlyUp",
                description = "[ONB-2393] Android Only. While enabled, use the refactored Custom Card FlyUp." +
                        " When disabled fallback to the legacy CustomCardFragment"
            )
    }

    /**
     * List order follows the companion declarations, and the trailing comma lets a new toggle be
     * appended with a one-line change.
     */
    override val optimizelyFeatureToggles: List<FeatureToggle> = listOf(
        customCardAndReferralsScreen,
        referralSplashScreenContent,
        marketingContentCard,
        marketingSegmentBrazeIntegration,
        savingsUpgrade,
        eloChildSetupCYOA,
        tenuredUserPartnershipPlanChange,
        tenuredUserCustomCardFlyUp,
    )
}
