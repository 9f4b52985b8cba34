/*
 * Shows the place-alerts home Compose flow and turns its three click callbacks into navigation to
 * destinations in other modules. Each callback looks up the external module navigation controller
 * when it is called, then navigates by route string with a bundle of arguments.
 */
package me.greenlight.safety.placealerts.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.PublicPlaceAlert
import me.greenlight.safety.placealerts.presentation.components.PlaceAlertsHomeFlow
import me.greenlight.safety.placealerts.presentation.manage.ManagePlaceAlertMode
import me.greenlight.safety.ui.components.ToggleState

/**
 * Place Alert Home Screen.
 * Entry point for the place alert modules.
 * @constructor Create empty PlaceAlertHomeFragment
 */
@AndroidEntryPoint
class PlaceAlertHomeFragment : Hilt_PlaceAlertHomeFragment() {
    @Composable
    override fun Ui() {
        // Remembered with the fragment as key, so the lambda stays the same across recompositions.
        // The bundle carries the alert id, the enabled flag wrapped as a settled toggle, and the
        // subscribed members.
        val onPublicPlaceAlertClick = remember(this) {
            { publicPlaceAlert: PublicPlaceAlert ->
                findExternalModuleNavigationController().navigate(
                    "Safety_Nav_PlaceAlerts_public_placeAlert",
                    bundleOf(
                        "PUBLIC_PLACE_ALERT_ID" to publicPlaceAlert.alertId,
                        "PUBLIC_PLACE_ALERT_SUBSCRIBED" to ToggleState.Settled(publicPlaceAlert.isEnabled),
                        "PUBLIC_PLACE_ALERT_MEMBERS_SUBSCRIBED" to publicPlaceAlert.membersSubscribed
                    )
                )
            }
        }

        // Navigates to the autocomplete destination with an empty bundle.
        val onAddPlaceAlertClick = remember(this) {
            { findExternalModuleNavigationController().navigate("Safety_Nav_PlaceAlerts_autocomplete", Bundle.EMPTY) }
        }

        // Opens the manage destination in EDIT mode and passes the tapped alert under the
        // place_alert key.
        val onPlaceAlertClick = remember(this) {
            { placeAlert: PlaceAlert ->
                findExternalModuleNavigationController().navigate(
                    "Safety_Nav_PlaceAlerts_manage_placeAlert",
                    bundleOf(
                        "place_alert" to placeAlert,
                        "manage_place_alert_mode" to ManagePlaceAlertMode.EDIT
                    )
                )
            }
        }

        // The arguments are passed by position, in this order: public alert handler, add handler,
        // then saved alert handler.
        PlaceAlertsHomeFlow(
            onPublicPlaceAlertClick,
            onAddPlaceAlertClick,
            onPlaceAlertClick
        )
    }

    companion object {
        internal const val TAG = "PlaceAlertHomeFragment"

        /**
         * Sets an empty arguments bundle, so the new fragment starts with non-null arguments.
         */
        fun newInstance() = PlaceAlertHomeFragment().apply {
            arguments = Bundle()
        }
    }
}
