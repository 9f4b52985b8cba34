/*
 * Registers the two ActivityFeatureToggles entries through the OptimizelyRegistrar list; the list
 * is fixed at construction, so a new activity toggle must be appended here to be included.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.activity.ActivityFeatureToggles
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource.OptimizelyRegistrar
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class ActivityFeatureTogglesRegistrar @Inject constructor() : OptimizelyRegistrar {
    override val optimizelyFeatureToggles: List<FeatureToggle> =
        listOf(
            ActivityFeatureToggles.childActivitiesRevamp,
            ActivityFeatureToggles.enableTransactionNotes
        )
}
