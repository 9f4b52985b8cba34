/*
 * Splits the spend toggles between the two remote sources. One of them is not in
 * SpendFeatureToggles and is declared in the companion object.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject

import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.spend.featuretoggle.SpendFeatureToggles

class SpendFeatureToggleRegistrar @Inject constructor(

) :
    UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar,
    OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {

    /**
     * The companion object is initialized when the class loads, so this initializer can read
     * newTransactionHistoryExperience during construction.
     */
    override val unleashFeatureToggles: List<FeatureToggle> = listOf(
        SpendFeatureToggles.spendModuleLinked,
        newTransactionHistoryExperience,
    )

    override val optimizelyFeatureToggles: List<FeatureToggle> = listOf(
        SpendFeatureToggles.ssgV2,
    )

    companion object {
        // Built from a key string, a description and false. It is referenced only from the Unleash
        // list above.
        val newTransactionHistoryExperience = FeatureToggle(
            "spend-save-give.newTransactionHistoryExperience",
            "enables navigation to new Transaction History.",
            false
        )
    }
}
