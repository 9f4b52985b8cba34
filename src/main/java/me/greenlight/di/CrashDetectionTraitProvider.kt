/*
 * Reports whether crash detection setup is completed, as "true" or "false", by asking the injected
 * safety feature status reporter on each provide call.
 */
package me.greenlight.di

import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.sdui.data.model.TraitProvider

internal class CrashDetectionTraitProvider(
    private val safetyReporter: SafetyFeatureStatusReporter,
) : TraitProvider {
    override fun provide(): String {
        return safetyReporter.isSetupCompleted(feature = SafetyFeature.CRASH_DETECTION).toString()
    }
}
