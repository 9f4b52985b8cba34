/*
 * Wires the place-alerts autocomplete UI to its view model. The public flow composable renders the
 * private screen and dispatches a ViewScreen action once. It then turns each side effect from the
 * view model into a caller callback or a toast. The screen reads the view model's state to drive
 * the search bar, the suggestion list and an optional rationale dialog, and it turns user input
 * into dispatched actions. Both composables call viewModel() with no key, so within the same owner
 * they share one PlaceAlertsAutocompleteViewModel. UseCurrentLocationClicked can be dispatched
 * from three places: a permission grant from the launcher, a true fragment-result flag, or the
 * location handler's requestLocation callback.
 */
package me.greenlight.safety.placealerts.presentation.components

import android.Manifest
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.common.extensions.requireActivity
import me.greenlight.safety.core.permission.funnel.SafetyRequirement
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.presentation.autocomplete.AutocompleteAddress
import me.greenlight.safety.placealerts.presentation.autocomplete.PlaceAlertsAutocompleteSideEffect
import me.greenlight.safety.placealerts.presentation.autocomplete.PlaceAlertsAutocompleteUserAction
import me.greenlight.safety.placealerts.presentation.autocomplete.PlaceAlertsAutocompleteViewModel
import me.greenlight.safety.placealerts.presentation.setRadius.LocalLocationPermissionHandler
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Surface
import me.greenlight.ui.token.GLUiTheme

/**
 * The view model decides when to navigate and the caller's four lambdas decide where, since each
 * side-effect type maps to exactly one callback or to the toast.
 */
@Composable
fun PlaceAlertsAutocompleteFlow(
    onRecentAlertClicked: (PlaceAlert) -> Unit,
    onAddressClicked: (AutocompleteAddress) -> Unit,
    onUseCurrentLocationClicked: (AutocompleteAddress) -> Unit,
    navigateToPermissionRationale: (SafetyRequirement) -> Unit
) {
    // This resolves to the same instance the inner screen obtains, so actions dispatched here
    // change the state that screen renders.
    val viewModel: PlaceAlertsAutocompleteViewModel = viewModel()
    val context = LocalContext.current
    PlaceAlertsAutocompleteScreen()

    // Keyed on Unit, so ViewScreen is dispatched once when the flow enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.dispatch(PlaceAlertsAutocompleteUserAction.ViewScreen)
    }

    // These keys must match the ones used by whoever sets this fragment result; with a mismatch
    // the listener never fires or reads the false default.
    val currentLocationRequestKey = "interrupted_requirement_request"
    val currentLocationResultKey = "interrupted_requirement_result"

    // Finds the fragment that hosts this compose view and listens under the request key;
    // findFragment throws if the view is not inside a fragment.
    LocalView.current.findFragment<Fragment>()
        .setFragmentResultListener(currentLocationRequestKey) { _, bundle ->
            val shouldSelectLocation = bundle.getBoolean(currentLocationResultKey, false)
            // The flag defaults to false when absent, so location is used only when the result
            // explicitly carries true.
            if (shouldSelectLocation) {
                viewModel.dispatch(PlaceAlertsAutocompleteUserAction.UseCurrentLocationClicked)
            }
        }

    // Keyed on the flow object, so collection restarts only if the view model exposes a different
    // flow. collectLatest would cancel an unfinished handler when a newer effect arrives, but
    // every branch here is a plain, non-suspending call.
    LaunchedEffect(viewModel.sideEffects) {
        viewModel.sideEffects.collectLatest { action: PlaceAlertsAutocompleteSideEffect ->
            when (action) {
                is PlaceAlertsAutocompleteSideEffect.NavigateToPermissionRationale -> {
                    navigateToPermissionRationale(action.safetyRequirement)
                }

                is PlaceAlertsAutocompleteSideEffect.NavigateToManagePlaceAlert -> {
                    onRecentAlertClicked(action.placeAlert)
                }

                is PlaceAlertsAutocompleteSideEffect.NavigateToSetRadius -> {
                    onAddressClicked(action.address)
                }

                is PlaceAlertsAutocompleteSideEffect.PlaceAlertsAutocompleteApiFailed -> {
                    // Uses the context captured when the flow was composed; a failure only
                    // produces this short toast and dispatches nothing back to the view model.
                    Toast.makeText(
                        context,
                        "Please check your internet connection",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is PlaceAlertsAutocompleteSideEffect.UseCurrentLocation -> {
                    onUseCurrentLocationClicked(action.address)
                }
            }
        }
    }

}

/**
 * Takes no parameters: everything comes from the shared view model and from
 * LocalLocationPermissionHandler, which may be null and is only used through a safe call.
 */
@Composable
private fun PlaceAlertsAutocompleteScreen() {
    val locationHandler = LocalLocationPermissionHandler.current
    val viewModel: PlaceAlertsAutocompleteViewModel = viewModel()
    // collectAsStateWithLifecycle stops collecting when the lifecycle falls below STARTED, so
    // updates made in the background show up on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Permission and GPS launchers
    val enableGpsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    // A grant goes straight to using the current location; a denial dispatches nothing.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
            permissionResult ->
        if (permissionResult) {
            viewModel.dispatch(PlaceAlertsAutocompleteUserAction.UseCurrentLocationClicked)
        }
    }

    Surface(color = GLUiTheme.colors.screenSurface) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PlaceAlertsTopBar(
                title = stringResource(R.string.add_a_new_place)
            )
            // with() makes minLength the receiver, and `this` passes that single value to both the
            // search bar and the suggestions section, so they share one threshold.
            with(viewModel.minLength) {
                /*Search Bar*/
                AutoCompleteSearchBar(
                    text = state.userQuery,
                    onValueChanged = { userQuery ->
                        viewModel.dispatch(
                            PlaceAlertsAutocompleteUserAction.UserQueryUpdate(
                                userQuery = userQuery
                            )
                        )
                    },
                    onCrossButtonClicked = {
                        viewModel.dispatch(
                            PlaceAlertsAutocompleteUserAction.ClearUserQuery
                        )
                    },
                    isScreenLoading = state.isLoading,
                    minLength = this
                )
                // A medium vertical space followed by a horizontal divider separates the search
                // bar from the suggestions.
                Element.Space.Vertical.Md()
                Element.Line.Horizontal()

                // The rationale check runs at click time because its answer changes after each
                // prompt. If no LocalLocationPermissionHandler is provided, the tap does nothing.
                // Granted with GPS on uses the location, GPS off asks for activation, permanent
                // denial shows the fine-location rationale with its settings path, and any other
                // denial shows the NONE rationale, which asks for fine location again.
                PlaceAlertsAutocompleteSuggestionsSection(
                    autocompleteAddresses = state.autocompleteAddresses,

                    onRecentAlertClicked = { placeAlert ->
                        viewModel.dispatch(
                            PlaceAlertsAutocompleteUserAction.RecentAlertSelected(
                                placeAlert
                            )
                        )
                    },

                    onAddressClicked = { autoCompleteAddress ->
                        viewModel.dispatch(
                            PlaceAlertsAutocompleteUserAction.AddressSelected(
                                autoCompleteAddress
                            )
                        )
                    },

                    onUserCurrentLocationClicked = {
                        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                            context.requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        locationHandler?.handleLocationRequest(
                            showRationale = shouldShowRationale,
                            requestLocation = {
                                viewModel.dispatch(PlaceAlertsAutocompleteUserAction.UseCurrentLocationClicked)
                            },
                            showGPSEnableRationale = {
                                viewModel.dispatch(PlaceAlertsAutocompleteUserAction.ShowRationale(SafetyRequirement.REQUEST_GPS_ACTIVATION))
                            },
                            showPermissionRationale = {
                                viewModel.dispatch(PlaceAlertsAutocompleteUserAction.ShowRationale(SafetyRequirement.NONE))
                            },
                            showOpenSettingsRationale = {
                                viewModel.dispatch(PlaceAlertsAutocompleteUserAction.ShowRationale(SafetyRequirement.ACCESS_FINE_LOCATION))
                            }
                        )
                    },

                    state = state,
                    minLength = this
                )
            }
        }
    }

    // The dialog is drawn outside the Surface and only while the state holds a non-null rationale.
    // Dismissing it dispatches DismissRationale, and the two launchers let it start the GPS
    // activity or the fine-location permission request.
    state.rationaleWithDialogState?.let {
            rationaleWithDialogState ->
        RationaleDialog(
            dialogState = rationaleWithDialogState,
            onDismiss = {
                viewModel.dispatch(PlaceAlertsAutocompleteUserAction.DismissRationale)
            },
            enableGpsLauncher = enableGpsLauncher,
            requestPermissionLauncher = requestPermissionLauncher,
            context = context
        )
    }
}
