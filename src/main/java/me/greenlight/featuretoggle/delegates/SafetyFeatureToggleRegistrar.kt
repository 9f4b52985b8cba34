/*
 * Registers with Unleash whatever toggles SafetyFeatureToggle.unleashToggles holds, reading that
 * property once when the instance is built. This SafetyFeatureToggle is the one in
 * safety.core.toggle.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.safety.core.toggle.SafetyFeatureToggle

@ExcludeFromGeneratedCoverageReport
class SafetyFeatureToggleRegistrar @Inject constructor() :
  UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar {
  override val unleashFeatureToggles = SafetyFeatureToggle.unleashToggles
}
