/*
 * Registers invest feature toggles with the Unleash and Optimizely data sources from one
 * injectable class implementing both registrar interfaces. The companion object builds the
 * invest-specific toggles. The Unleash list combines several of them with two shared toggles from
 * CommonFeatureToggle, and the Optimizely list holds four companion toggles. Every entry is fixed
 * at construction, and nothing decides a toggle's source beyond the list it is placed in.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

class InvestFeatureToggleRegistrar @Inject constructor() :
    UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar,
    OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {

    /**
     * The first group of companion toggles passes false positionally after two named arguments,
     * which Kotlin permits because the named arguments sit in their own positions.
     */
    companion object {
        val enableInvestResearchBeforeUpgrade: FeatureToggle =
            FeatureToggle(
                name = "consumer-finance.CFC-240.enableInvestResearchBeforeUpgrade",
                description = "Enable invest research before upgrade",
                false,
            )
        val parentInvestStandard: FeatureToggle =
            FeatureToggle(
                name = "invest.ParentInvestStandard",
                description = "Parent Invest Standard",
                false,
            )

        val parentInvestStandardLimitedAccess: FeatureToggle =
            FeatureToggle(
                name = "invest.ParentInvestStandardLimitedAccess",
                description = "Parent Invest Standard - Limited Access",
                false,
            )

        val investEngagementShimmer: FeatureToggle =
            FeatureToggle(
                name = "invest.EngagementShimmer",
                description = "Invest shimmer effect on recurring investments to gain engagement",
                false,
            )

        val planBasedInvestRewards: FeatureToggle =
            FeatureToggle(
                name = "invest.planBased.enableInvestRewards",
                description = "toggle that enables full invest rewards features",
                false,
            )

        val useMorningstarMedalistRating: FeatureToggle =
            FeatureToggle(
                name = "invest.UseMorningstarMedalistRating",
                description = "toggle that enables medialist rating",
                false,
            )

        /**
         * From here on the toggles omit the third argument and take the constructor's default;
         * their type is inferred as FeatureToggle from the constructor call.
         */
        val newRecommendedFundTitle =
            FeatureToggle(
                name = "apollo_newRecommendedFundTile",
                description = "Recommended ETF Fund Module"
            )

        val maxPlanBadge =
            FeatureToggle(
                name = "mercury_maxplanbadge",
                description = "Mercury Max Plan Badge Feature"
            )

        val investELO =
            FeatureToggle(
                name = "apollo_investELO",
                description = "ELO - Investing for kids tile"
            )

        val investModularization =
            FeatureToggle(
                name = "invest_mobile_modularization",
                description = "Modularization - using invest repo"
            )
    }

    /**
     * Unleash gets five companion toggles that pass false explicitly, plus parentInvest and
     * parentInvestTwoPointOh from CommonFeatureToggle.
     */
    override val unleashFeatureToggles: List<FeatureToggle> = listOf(
        CommonFeatureToggle.parentInvest,
        parentInvestStandard,
        parentInvestStandardLimitedAccess,
        CommonFeatureToggle.parentInvestTwoPointOh,
        enableInvestResearchBeforeUpgrade,
        investEngagementShimmer,
        useMorningstarMedalistRating
    )
    /**
     * Optimizely gets the four companion toggles declared without an explicit third argument.
     */
    override val optimizelyFeatureToggles: List<FeatureToggle> = listOf(newRecommendedFundTitle, maxPlanBadge, investELO, investModularization)
}
