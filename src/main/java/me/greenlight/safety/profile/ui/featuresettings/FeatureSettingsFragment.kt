/*
 * Hosts the feature settings Compose flow in a Hilt fragment and turns its two callbacks into
 * navigation through the external module controller, each with an empty Bundle.
 */
package me.greenlight.safety.profile.ui.featuresettings

import android.os.Bundle
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@AndroidEntryPoint
class FeatureSettingsFragment : Hilt_FeatureSettingsFragment() {
    companion object {
        const val TAG = "FeatureSettingsFragment"
        fun newInstance() = FeatureSettingsFragment()
        const val SETTINGS_NAV_IDENTIFIER = "Safety_Nav_SafetySettings"
    }

    @Composable
    override fun Ui() {
        // The lambdas are passed by position: the first opens the settings destination and the
        // second opens place alerts, so swapping them swaps where each one leads.
        FeatureSettingsFlow(
            { navigateToSettings() },
            {
                findExternalModuleNavigationController().navigate(
                    "Safety_Nav_Profile_place_alerts",
                    Bundle.EMPTY,
                )
            },
        )
    }

    private fun navigateToSettings() {
        findExternalModuleNavigationController().navigate(
            SETTINGS_NAV_IDENTIFIER,
            Bundle.EMPTY,
        )
    }
}
