/*
 * Registers the plan toggles, all defined in PlanFeatureToggle, with the Optimizely data source
 * through its registrar interface.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class PlanFeatureToggleRegistrar @Inject constructor() : OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {
  /**
   * This is a getter, not an initializer, so every read allocates a fresh ten-element list.
   * Callers comparing by reference see a new object each time.
   */
  override val optimizelyFeatureToggles: List<FeatureToggle>
    get() = listOf(
      PlanFeatureToggle.newUserPlansPageXp1,
      PlanFeatureToggle.drivingInsights,
      PlanFeatureToggle.planDowngradeRetentionFlyUp,
      PlanFeatureToggle.planZeroFunctionality,
      PlanFeatureToggle.allowPlanZeroSwitch,
      PlanFeatureToggle.newSDUiPlans,
      PlanFeatureToggle.greenlightSelect,
      PlanFeatureToggle.swiftCampaign,
      PlanFeatureToggle.newPlanDescription,
      PlanFeatureToggle.upgrades2024GSRIncrease
    )
}
