/*
 * Feeds both data sources from SaveFeatureToggles, which keeps separate Unleash and Optimizely
 * lists. Implementing both registrar interfaces lets one injected class serve each.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.save.featuretoggle.SaveFeatureToggles

class SavingsFeatureToggleRegistrar @Inject constructor() :
  UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar,
  OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {
  /**
   * Both properties read their source once at construction, so later reads return those same
   * references.
   */
  override val unleashFeatureToggles: List<FeatureToggle> = SaveFeatureToggles.unleashToggles
  override val optimizelyFeatureToggles: List<FeatureToggle> = SaveFeatureToggles.optimizelyToggles
}
