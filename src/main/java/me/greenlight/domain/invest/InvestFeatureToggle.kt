/*
 * Answers invest feature checks by resolving registered toggles through the injected provider.
 */
package me.greenlight.domain.invest

import javax.inject.Inject

import me.greenlight.featuretoggle.delegates.InvestFeatureToggleRegistrar
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

class InvestFeatureToggle @Inject constructor(private val provider: FeatureToggleProvider) {

    /**
     * Each check asks the provider again instead of caching a result.
     */
    private fun FeatureToggle.isEnabled() =
        provider.provide(this).isEnabled()

    fun isEngagementShimmerEnabled() = InvestFeatureToggleRegistrar.investEngagementShimmer.isEnabled()

    fun isEarn309RecurringInvestImprovements() =
        CommonFeatureToggle.earn309RecurringInvestImprovements.isEnabled()

    /**
     * Null when the plan_value variable is absent or holds something other than a FamilyPlanType.
     */
    fun getFamilyPlanFeatureToggle(): FamilyPlanType? =
        provider.provide(InvestFeatureToggleRegistrar.planBasedInvestRewards).variables["plan_value"] as? FamilyPlanType

    fun isInvestModularizationEnabled() = InvestFeatureToggleRegistrar.investModularization.isEnabled()
}
