/*
 * Registers radarEnabled with Optimizely. Its SafetyFeatureToggle is imported from
 * me.greenlight.safety, not the core.toggle object that the other safety registrars read.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.safety.SafetyFeatureToggle

@ExcludeFromGeneratedCoverageReport
class SafetyLocationTrackingFeatureToggleRegistrar @Inject constructor() :
  OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {
  override val optimizelyFeatureToggles = listOf(SafetyFeatureToggle.radarEnabled)
}
