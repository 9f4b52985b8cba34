/*
 * Hosts the set-radius Compose flow in a Hilt-injected fragment and turns the flow's callbacks
 * into navigation. newInstance packs the alert, address and mode into the arguments. Ui provides
 * the injected location permission handler through a composition local, then renders
 * PlaceAlertSetRadiusFlow. In EDIT mode, an existing alert is returned as a fragment result and
 * the back stack is popped. Otherwise it opens the manage screen, with new drafts going in CREATE
 * mode, and permission requirements route to the rationale destination.
 */
package me.greenlight.safety.placealerts.presentation.setRadius

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.safety.placealerts.presentation.components.PlaceAlertSetRadiusFlow
import me.greenlight.safety.placealerts.presentation.manage.ManagePlaceAlertMode
import me.greenlight.safety.placealerts.util.LocationPermissionHandler

/**
 * A composable that reads this outside the provider in Ui gets the null default, so readers must
 * handle a missing handler.
 */
val LocalLocationPermissionHandler = compositionLocalOf<LocationPermissionHandler?> { null }

@AndroidEntryPoint
class PlaceAlertSetRadiusFragment : Hilt_PlaceAlertSetRadiusFragment() {
    /**
     * Argument and navigation keys; the rationale navigation in Ui passes literal names equal to
     * FEATURE_TYPE, SAFETY_REQUIREMENT and IS_PLACE_ALERTS_RATIONALE.
     */
    companion object {
        const val ARG_PLACE_ALERT = "placeAlert"
        const val ARG_ADDRESS = "address"
        const val ARG_MANAGE_PLACE_ALERT_MODE = "managePlaceAlertMode"
        const val FEATURE_TYPE = "featureType"
        const val IS_PLACE_ALERTS_RATIONALE = "isPlaceAlertsRationale"
        const val SAFETY_REQUIREMENT = "safetyRequirement"
        const val REQUEST_KEY = "interrupted_requirement_request"
        const val RESULT_KEY = "interrupted_requirement_result"
        const val TAG = "PlaceAlertSetRadiusFragment"
        const val NAVIGATION_DESTINATION = "Safety_Nav_PermissionRationaleFragment"

        /**
         * All three values may be null; a null mode is stored as null and compares unequal to EDIT
         * in Ui, so the fragment then takes the non-edit path.
         */
        fun newInstance(
            placeAlert: PlaceAlert?,
            address: AutocompleteAddress?,
            managePlaceAlertMode: ManagePlaceAlertMode? = null,
        ): PlaceAlertSetRadiusFragment {
            return PlaceAlertSetRadiusFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelable(ARG_PLACE_ALERT, placeAlert)
                        putParcelable(ARG_ADDRESS, address)
                        // The mode is stored as a Serializable and read back with getSerializable
                        // in Ui, so both sides must use the same key and type.
                        putSerializable(ARG_MANAGE_PLACE_ALERT_MODE, managePlaceAlertMode)
                    }
            }
        }
    }

    /**
     * Hilt fills this when the fragment attaches, before Ui reads it; reading it earlier throws
     * because it is lateinit.
     */
    @Inject
    lateinit var locationPermissionHandler: LocationPermissionHandler

    @Composable
    override fun Ui() {
        // Makes the handler available to every composable inside the flow without passing it down
        // as a parameter.
        CompositionLocalProvider(
            LocalLocationPermissionHandler provides locationPermissionHandler,
        ) {
            PlaceAlertSetRadiusFlow(
                onNextClickedExistingPlaceAlert = { placeAlert ->
                    // When editing, hand the updated alert back to the caller instead of navigating forward
                    if (arguments?.getSerializable(ARG_MANAGE_PLACE_ALERT_MODE) == ManagePlaceAlertMode.EDIT) {
                        // The receiver must listen on the parent fragment manager with the same
                        // "place_alert_request_key" and read "place_alert_bundle_key".
                        setFragmentResult(
                            "place_alert_request_key",
                            Bundle().apply { putParcelable("place_alert_bundle_key", placeAlert) },
                        )
                        // Leaves this screen through the activity's fragment manager, returning to
                        // the caller that registered for the result instead of opening a new
                        // manage screen.
                        activity?.supportFragmentManager?.popBackStack()
                    } else {
                        // With a CREATE or null mode, an existing alert still opens the manage
                        // screen in EDIT mode under "place_alert", while new drafts use
                        // "draft_place_alert" with CREATE.
                        findExternalModuleNavigationController().navigate(
                            eventIdentifier = "Safety_Nav_PlaceAlerts_manage_placeAlert",
                            eventArgs =
                                bundleOf(
                                    "place_alert" to placeAlert,
                                    "manage_place_alert_mode" to ManagePlaceAlertMode.EDIT,
                                ),
                        )
                    }
                },
                onNextClickedNewPlaceAlert = { draft ->
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = "Safety_Nav_PlaceAlerts_manage_placeAlert",
                        eventArgs =
                            bundleOf(
                                "draft_place_alert" to draft,
                                "manage_place_alert_mode" to ManagePlaceAlertMode.CREATE,
                            ),
                    )
                },
                navigateToPermissionRationale = { requirement ->
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = NAVIGATION_DESTINATION,
                        eventArgs =
                            bundleOf(
                                "featureType" to SafetyFeature.FAMILY_LOCATION_SHARING,
                                "safetyRequirement" to requirement,
                                "isPlaceAlertsRationale" to true,
                            ),
                    )
                },
            )
        }
    }
}
