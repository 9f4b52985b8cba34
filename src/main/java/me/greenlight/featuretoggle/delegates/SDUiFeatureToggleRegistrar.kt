/*
 * Registers the individual component impressions toggle with the Optimizely data source. The
 * getter below rebuilds its one-element list on every read.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.sdui.SDUiFeatureToggles

class SDUiFeatureToggleRegistrar @Inject constructor() : OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {
  override val optimizelyFeatureToggles: List<FeatureToggle>
    get() = listOf(
      SDUiFeatureToggles.individualComponentImpressionsEnabled
    )
}
