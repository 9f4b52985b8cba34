/*
 * The Optimizely counterpart of SafetyFeatureToggleRegistrar. It exposes
 * SafetyFeatureToggle.optimizelyToggles from the same core.toggle object, read once when the
 * instance is built.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.safety.core.toggle.SafetyFeatureToggle

@ExcludeFromGeneratedCoverageReport
class SafetyOptimizelyFeatureToggleRegistrar @Inject constructor() :
    OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {
  override val optimizelyFeatureToggles = SafetyFeatureToggle.optimizelyToggles
}
