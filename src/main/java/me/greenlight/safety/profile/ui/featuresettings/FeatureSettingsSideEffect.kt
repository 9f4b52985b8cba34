/*
 * One-off navigation events that the view model sends through its channel, one object for each
 * settings destination it can open.
 */
package me.greenlight.safety.profile.ui.featuresettings

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface FeatureSettingsSideEffect {
    object NavigateToFLSSettings : FeatureSettingsSideEffect

    object NavigateToDRSettings : FeatureSettingsSideEffect

    object NavigateToPlaceAlertsSettings : FeatureSettingsSideEffect
}
