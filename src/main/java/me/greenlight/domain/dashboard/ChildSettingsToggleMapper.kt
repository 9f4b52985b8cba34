/*
 * Chooses between asking for the child's profile to be completed and opening child settings, using
 * a flag fixed at construction and the toggle result.
 */
package me.greenlight.domain.dashboard

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle

internal class ChildSettingsToggleMapper(
    private val isProfileCompletionRequired: Boolean,
    private val dashboardUseCase: DashboardUseCase
) : (FeatureToggleResult) -> DashboardState {

    override fun invoke(featureToggleResult: FeatureToggleResult): DashboardState =
        if (isProfileCompletionRequired && !featureToggleResult.isEnabled) {
            DashboardState.CompleteChildProfile(
                unspecifiedGendersEnabled = dashboardUseCase.featureToggleProvider.isFeatureToggleEnabled(
                    CommonFeatureToggle.unspecifiedPronouns
                )
            )
        } else {
            DashboardState.OpenChildSettings
        }

}
