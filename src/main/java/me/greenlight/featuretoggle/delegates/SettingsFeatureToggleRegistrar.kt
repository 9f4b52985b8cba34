/*
 * Lists the settings feature toggles that come from each of two remote sources. The module's
 * providers collect registrars of these two interface types and pass them to the Unleash and
 * Optimizely data sources.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject

import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle
import me.greenlight.settings.SettingsFeatureToggle

class SettingsFeatureToggleRegistrar @Inject constructor(

) :
    UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar,
    OptimizelyFeatureToggleDataSource.OptimizelyRegistrar {

    /**
     * This is a custom getter, so each read builds a new list. The five toggles here are
     * registered with Unleash, while the four in the next list are registered with Optimizely.
     */
    override val unleashFeatureToggles: List<FeatureToggle>
        get() = listOf(
            SettingsFeatureToggle.offTheGridKids,
            SettingsFeatureToggle.enableCardUSBNewChild,
            SettingsFeatureToggle.childSelfService,
            SettingsFeatureToggle.marketingNotifications,
            SettingsFeatureToggle.fundingSettingsRedesign
        )

    /**
     * Only these toggles, and not the Unleash ones above, are handed to the Optimizely data
     * source.
     */
    override val optimizelyFeatureToggles: List<FeatureToggle>
        get() = listOf(
            SettingsFeatureToggle.inviteChild,
            SettingsFeatureToggle.inviteChildV2,
            SettingsFeatureToggle.achDelayModal,
            SettingsFeatureToggle.enableAutoFundingPreferencesApi,
        )
}
