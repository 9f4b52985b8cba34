/*
 * Declares the feature toggles the invest code queries, each returned as a platform FeatureToggle
 * by an implementation supplied from outside; the interface is left out of generated coverage
 * reports.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

@ExcludeFromGeneratedCoverageReport
interface InvestFeatureToggleRegistrarInterface {

    /**
     * Kid and parent variants are separate toggles, so each audience can be switched on or off
     * independently.
     */
    fun autofundingForKids(): FeatureToggle

    fun autofundingForParents(): FeatureToggle

    fun recurringInvestmentsForKids(): FeatureToggle

    fun recurringInvestmentsForParents(): FeatureToggle

    fun planBasedParentInvestLite(): FeatureToggle

    fun planBasedInvest(): FeatureToggle

    fun useEmbeddedWebView(): FeatureToggle

    fun newRecommendedFundTitle(): FeatureToggle

    fun parentInvest(): FeatureToggle

    fun accountIdEndpoints(): FeatureToggle

    fun plansFeatureToggleRegistrarNewSDUiPlans(): FeatureToggle

    fun earn309RecurringInvestImprovements(): FeatureToggle

    fun parentInvestTwoPointOh(): FeatureToggle

    fun enableInvestResearchBeforeUpgrade(): FeatureToggle

    fun useMorningstarMedalistRating(): FeatureToggle

    fun investEngagementShimmer(): FeatureToggle

    fun planBasedInvestRewards(): FeatureToggle

    companion object {
        /**
         * Shared key kept as a constant so callers and implementations compare against one
         * literal.
         */
        const val PLAN_VALUE = "plan_value"
    }
}
