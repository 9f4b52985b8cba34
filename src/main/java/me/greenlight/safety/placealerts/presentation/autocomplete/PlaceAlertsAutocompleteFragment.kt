/*
 * Shows the place-alerts address search screen as Compose UI and turns each user choice into a
 * navigation event, given as a string identifier plus an argument bundle. The injected location
 * permission handler reaches the composable tree through a composition local, so injection must
 * finish before Ui runs. A recent alert opens the manage screen in edit mode. A chosen address and
 * the current location both go to the set-radius screen. A permission requirement opens the
 * rationale screen.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.placealerts.presentation.components.PlaceAlertsAutocompleteFlow
import me.greenlight.safety.placealerts.presentation.manage.ManagePlaceAlertMode
import me.greenlight.safety.placealerts.presentation.setRadius.LocalLocationPermissionHandler
import me.greenlight.safety.placealerts.util.LocationPermissionHandler

@AndroidEntryPoint
class PlaceAlertsAutocompleteFragment : Hilt_PlaceAlertsAutocompleteFragment() {

    /**
     * Set by Hilt field injection; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var locationPermissionHandler: LocationPermissionHandler

    @Composable
    override fun Ui() {
        // Every composable inside this block can read the handler without receiving it as a
        // parameter.
        CompositionLocalProvider(
            LocalLocationPermissionHandler provides locationPermissionHandler
        ) {
            PlaceAlertsAutocompleteFlow(
                onRecentAlertClicked = {
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = "Safety_Nav_PlaceAlerts_manage_placeAlert",
                        eventArgs = bundleOf(
                            "place_alert" to it,
                            "manage_place_alert_mode" to ManagePlaceAlertMode.EDIT
                        )
                    )
                },
                onAddressClicked = { address ->
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = "Safety_Nav_PlaceAlerts_set_radius",
                        eventArgs = bundleOf("address" to address),
                    )
                },
                onUseCurrentLocationClicked = {
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = "Safety_Nav_PlaceAlerts_set_radius",
                        eventArgs = bundleOf("address" to it),
                    )
                },
                navigateToPermissionRationale = { requirement ->
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = NAVIGATION_DESTINATION,
                        eventArgs = bundleOf(
                            FEATURE_TYPE to SafetyFeature.FAMILY_LOCATION_SHARING,
                            SAFETY_REQUIREMENT to requirement,
                            IS_PLACE_ALERTS_RATIONALE to true
                        ),
                    )
                },
            )
        }
    }

    companion object {
        const val REQUEST_KEY = "interrupted_requirement_request"
        const val RESULT_KEY = "interrupted_requirement_result"
        const val NAVIGATION_DESTINATION = "Safety_Nav_PermissionRationaleFragment"
        const val FEATURE_TYPE = "featureType"
        const val SAFETY_REQUIREMENT = "safetyRequirement"
        const val IS_PLACE_ALERTS_RATIONALE = "isPlaceAlertsRationale"
        const val TAG = "PlaceAlertAutocompleteFragment"

        /**
         * Attaches an empty Bundle so that arguments is not null from the start.
         */
        fun newInstance() = PlaceAlertsAutocompleteFragment().apply {
            arguments = Bundle()
        }
    }
}
