/*
 * Wraps the bottom navigation toggle check from CoreFeatureToggleRegistrar as a trait, returning
 * the text form of its result for the injected feature toggle provider.
 */
package me.greenlight.di

import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.sdui.data.model.TraitProvider

internal class AppRefreshExperimentTraitProvider(
    private val featureToggleProvider: FeatureToggleProvider,
) : TraitProvider {
    override fun provide(): String {
        return CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider).toString()
    }
}
