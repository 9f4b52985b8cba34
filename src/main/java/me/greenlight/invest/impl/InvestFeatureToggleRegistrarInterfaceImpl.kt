/*
 * Declares the feature toggles the invest module asks for, each a FeatureToggle built from a key
 * string, a description and false. Every method builds a new FeatureToggle on each call and caches
 * nothing, so callers get equal values every time. The keys span several prefixes, among them
 * invest., mercury., earnings., mobilecore. and consumer-finance. A key therefore can't be derived
 * from its method name and has to be copied exactly.
 */
package me.greenlight.invest.impl

import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class InvestFeatureToggleRegistrarInterfaceImpl : InvestFeatureToggleRegistrarInterface {
    override fun accountIdEndpoints(): FeatureToggle =
        FeatureToggle("mercury.accountIdEndpoints", "", false)

    override fun planBasedParentInvestLite(): FeatureToggle =
        FeatureToggle("invest.planBased.enableParentInvestLite","toggle that enables only some invest features for parents",false)

    /**
     * planBasedInvest and planBasedParentInvestLite are separate toggles with separate keys, and
     * nothing here ties one to the other.
     */
    override fun planBasedInvest(): FeatureToggle = FeatureToggle(
        "invest.planBased.enableInvest",
        "toggle that enables full invest features",
        false
    )

    override fun planBasedInvestRewards(): FeatureToggle = FeatureToggle(
        "invest.planBased.enableInvestRewards",
        "toggle that enables full invest rewards features",
        false
    )

    override fun parentInvestTwoPointOh(): FeatureToggle = FeatureToggle("invest.ParentInvest2.0", "Parent Invest 2.0", false)

    override fun parentInvest(): FeatureToggle =
        FeatureToggle("invest.parentInvestAppVersion", "Parent Invest Module", false)

    /**
     * Parents and kids get distinct keys for recurring investments, as they do for autofunding
     * below, so each audience is switched independently.
     */
    override fun recurringInvestmentsForParents(): FeatureToggle =
        FeatureToggle("invest.RecurringInvestments", "Recurring Investments for Parents", false)

    override fun recurringInvestmentsForKids(): FeatureToggle =
        FeatureToggle("invest.childRecurringInvestments", "Recurring Investments for Kids", false)

    override fun investEngagementShimmer(): FeatureToggle =
        FeatureToggle("invest.EngagementShimmer", "Invest shimmer effect on recurring investments to gain engagement", false)

    override fun earn309RecurringInvestImprovements(): FeatureToggle =
        FeatureToggle(
            "earnings.earn309RecurringInvestImprovements",
            "Earn 390 Improvements",
            false
        )

    override fun autofundingForParents(): FeatureToggle =
        FeatureToggle("invest.ParentAutofunding", "Autofunding for Parents", false)

    override fun autofundingForKids(): FeatureToggle =
        FeatureToggle("invest.ChildAutofunding", "Autofunding for Kids", false)

    override fun enableInvestResearchBeforeUpgrade(): FeatureToggle = FeatureToggle("consumer-finance.CFC-240.enableInvestResearchBeforeUpgrade", "Enable invest research before upgrade", false)

    override fun newRecommendedFundTitle(): FeatureToggle = FeatureToggle("apollo_newRecommendedFundTile", "Recommended ETF Fund Module", false)

    override fun useMorningstarMedalistRating(): FeatureToggle = FeatureToggle("invest.UseMorningstarMedalistRating", "toggle that enables medialist rating", false)

    override fun useEmbeddedWebView(): FeatureToggle = FeatureToggle("mobilecore.useEmbeddedWebView", "Handle external links into a embedded WebView instead of opening an external browser", false)

    /**
     * This key sits under a plans-and-features namespace with an android segment, unlike the
     * invest-prefixed keys above.
     */
    override fun plansFeatureToggleRegistrarNewSDUiPlans(): FeatureToggle = FeatureToggle("plans-and-features.android.tenureduser_sduiPlansAndFeatures","Enables the new SDUi experience for plans and features",false)

}
