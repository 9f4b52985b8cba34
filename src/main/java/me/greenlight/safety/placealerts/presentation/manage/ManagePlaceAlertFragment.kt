/*
 * Hosts the place-alert management Compose flow in a Hilt-injected fragment and wraps it with the
 * injected toaster. The flow's two callbacks lead out of the screen. Editing the location
 * navigates to the set-radius event, passing the alert and EDIT mode. Finishing pops the activity
 * back stack through the autocomplete screen. newInstance stores the alert, draft and mode as
 * arguments under the companion keys.
 */
package me.greenlight.safety.placealerts.presentation.manage

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.safety.placealerts.data.PlaceAlert

@AndroidEntryPoint
internal class ManagePlaceAlertFragment : Hilt_ManagePlaceAlertFragment() {
    /**
     * Filled in by Hilt; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var toaster: Toaster

    @Composable
    override fun Ui() {
        WithFoundation(toaster) {
            ManagePlaceAlertFlow(
                onEditLocationClick = { placeAlert ->
                    findExternalModuleNavigationController().navigate(
                        eventIdentifier = "Safety_Nav_PlaceAlerts_set_radius",
                        eventArgs = bundleOf(
                            "placeAlert" to placeAlert,
                            "managePlaceAlertMode" to ManagePlaceAlertMode.EDIT,
                        ),
                    )
                },
                navigateToPlaceAlertHub = ::navigateToPlaceAlertHub,
            )
        }
    }

    /**
     * This uses the activity's fragment manager rather than the fragment's own. If no fragment
     * carries the autocomplete tag, nothing is popped and the callback does nothing.
     */
    private fun navigateToPlaceAlertHub() {
        with(requireActivity().supportFragmentManager) {
            // Pop back to (and including) the autocomplete screen if it is on the back stack
            if (findFragmentByTag("PlaceAlertAutocompleteFragment") != null) {
                // The inclusive flag removes the named entry and every entry above it. The pop is
                // asynchronous.
                popBackStack(
                    "PlaceAlertAutocompleteFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE,
                )
            }
        }
    }

    companion object {
        const val TAG = "ManagePlaceAlertFragment"

        const val ARG_PLACE_ALERT = "place_alert"
        const val ARG_MANAGE_PLACE_ALERT_MODE = "manage_place_alert_mode"
        const val ARG_DRAFT_PLACE_ALERT = "draft_place_alert"

        /**
         * The alert and draft may each be null. The mode is stored as Serializable, which every
         * Kotlin enum is.
         */
        fun newInstance(
            placeAlert: PlaceAlert?,
            draftPlaceAlert: DraftPlaceAlert?,
            managePlaceAlertMode: ManagePlaceAlertMode,
        ): ManagePlaceAlertFragment = ManagePlaceAlertFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PLACE_ALERT, placeAlert)
                putSerializable(ARG_MANAGE_PLACE_ALERT_MODE, managePlaceAlertMode)
                putParcelable(ARG_DRAFT_PLACE_ALERT, draftPlaceAlert)
            }
        }
    }
}
