/*
 * Screen state with a single loading flag, defaulting to true, though the view model starts it
 * false.
 */
package me.greenlight.safety.profile.ui.featuresettings

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class FeatureSettingsViewState(
    val isLoading: Boolean = true,
)
