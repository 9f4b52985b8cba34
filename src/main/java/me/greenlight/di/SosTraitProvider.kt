/*
 * Reports whether SOS setup is completed, as "true" or "false", asking the injected safety feature
 * status reporter each time.
 */
package me.greenlight.di

import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.sdui.data.model.TraitProvider

internal class SosTraitProvider(
    private val safetyReporter: SafetyFeatureStatusReporter,
) : TraitProvider {
    override fun provide(): String {
        return safetyReporter.isSetupCompleted(feature = SafetyFeature.SOS).toString()
    }
}
