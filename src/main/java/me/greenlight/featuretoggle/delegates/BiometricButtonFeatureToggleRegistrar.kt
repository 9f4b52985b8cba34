/*
 * Defines a single toggle for the biometric button and registers it as the only entry in this
 * class's OptimizelyRegistrar list.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureToggleDataSource.OptimizelyRegistrar
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class BiometricButtonFeatureToggleRegistrar @Inject constructor() : OptimizelyRegistrar {

    /**
     * Kept in the companion so callers can refer to the same FeatureToggle instance that is
     * registered below, without needing an injected registrar.
     */
    companion object {
        /**
         * Marked defaultValue = false, unlike most toggles in these registrars, which omit that
         * argument.
         */
        val biometricButtonFeatureToggle = FeatureToggle(
            name = "biometric_button_enabled",
            description = "Enable biometric feature",
            defaultValue = false
        )
    }

    override val optimizelyFeatureToggles: List<FeatureToggle> =
        listOf(biometricButtonFeatureToggle)
}
