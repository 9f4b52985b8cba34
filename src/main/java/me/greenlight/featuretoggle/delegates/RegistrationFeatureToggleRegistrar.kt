/*
 * Registers the single post-teen registration dashboard toggle with the Optimizely data source
 * through its registrar interface.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.onboarding.registration.RegistrationFeatureToggle
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class RegistrationFeatureToggleRegistrar @Inject constructor() : OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {
  /**
   * A stored list, built once per instance.
   */
  override val optimizelyFeatureToggles: List<FeatureToggle> = listOf(
    RegistrationFeatureToggle.postTeenRegistrationDashboard
  )
}
