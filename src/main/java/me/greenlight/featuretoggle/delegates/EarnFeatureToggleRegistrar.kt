/*
 * Registers the earn feature toggles with Unleash and Optimizely by handing over lists that
 * EarnFeatureToggles already splits by source, so adding or moving an earn toggle is done there
 * rather than here.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.earn.featuretoggles.EarnFeatureToggles
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class EarnFeatureToggleRegistrar @Inject constructor() :
    UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar,
    OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {

    override val unleashFeatureToggles: List<FeatureToggle> = EarnFeatureToggles.unleashToggles

    override val optimizelyFeatureToggles: List<FeatureToggle> = EarnFeatureToggles.optimizelyToggles
}
