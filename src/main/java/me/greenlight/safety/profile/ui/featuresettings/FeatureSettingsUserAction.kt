/*
 * Actions the UI passes to FeatureSettingsViewmodel.dispatch.
 */
package me.greenlight.safety.profile.ui.featuresettings

import androidx.annotation.StringRes
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class FeatureSettingsUserAction {
    object ViewScreen : FeatureSettingsUserAction()
    /**
     * titleId is matched against three title strings, and any other id produces no event.
     */
    data class SafetyFeatureClicked(@StringRes val titleId: Int) : FeatureSettingsUserAction()
}
