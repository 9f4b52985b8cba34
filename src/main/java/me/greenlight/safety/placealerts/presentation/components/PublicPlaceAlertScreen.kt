/*
 * Shows the public place alerts screen and relays its events. PublicPlaceAlertsFlow collects the
 * view model's state with lifecycle awareness and hands it to PublicPlaceAlertsScreen, which draws
 * a top bar above a lazy list. Toggle clicks in that list go back to the view model as user
 * actions through dispatch. Side effects from the view model are collected separately: CloseScreen
 * triggers a back press, and ToggleFailed shows a short toast.
 */
package me.greenlight.safety.placealerts.presentation.components

import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.presentation.PublicPlaceAlertsSideEffect
import me.greenlight.safety.placealerts.presentation.PublicPlaceAlertsUserAction
import me.greenlight.safety.placealerts.presentation.PublicPlaceAlertsViewModel
import me.greenlight.safety.placealerts.presentation.PublicPlaceAlertsViewState
import me.greenlight.safety.ui.components.ToggleState
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

@Composable
public fun PublicPlaceAlertsFlow(modifier: Modifier = Modifier) {
    // With no key, viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // the call inside PublicPlaceAlertsScreen gets this same object.
    val viewModel = viewModel<PublicPlaceAlertsViewModel>()
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // Null when no owner is provided, in which case CloseScreen does nothing.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    PublicPlaceAlertsScreen(
        publicPlaceAlertState = viewState,
        modifier = modifier
    )
    val context = LocalContext.current
    // Keyed on the flow itself, so collection restarts only if sideEffects returns a different
    // flow instance.
    LaunchedEffect(viewModel.sideEffects) {
        viewModel.sideEffects.collectLatest { sideEffect ->
            when (sideEffect) {
                is PublicPlaceAlertsSideEffect.CloseScreen -> {
                    // Going through the dispatcher lets any registered back callbacks handle the
                    // close before the default behaviour.
                    onBackPressedDispatcher?.onBackPressed()
                }

                is PublicPlaceAlertsSideEffect.ToggleFailed -> {
                    Toast.makeText(
                        context,
                        "There was an error updating the public place alert",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

@Composable
private fun PublicPlaceAlertsScreen(
    publicPlaceAlertState: PublicPlaceAlertsViewState,
    modifier: Modifier = Modifier
) {
    val viewModel: PublicPlaceAlertsViewModel = viewModel()
    Screen(
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PlaceAlertsTopBar(title = stringResource(R.string.public_place_alerts))
            LazyColumn(
                modifier = Modifier.padding(
                    horizontal = GLUiTheme.spacing.md
                )
            ) {
                item {
                    // The toggle displays the view state's value and sends the new value as it, so
                    // what it shows follows the view model rather than local state.
                    PublicPlaceAlertsToggleSection(
                        onPublicPlaceToggleClicked = {
                            viewModel.dispatch(
                                PublicPlaceAlertsUserAction.PublicPlaceAlertToggleClicked(it)
                            )
                        },
                        publicPlaceAlertState.isPublicPlaceAlertSubscribed,
                        Modifier.clip(RoundedCornerShape(GLUiTheme.spacing.md))
                    )
                }
                // The member section appears only when the state equals Settled(true); for any
                // other ToggleState value it is left out of the list.
                if (publicPlaceAlertState.isPublicPlaceAlertSubscribed == ToggleState.Settled(true)) {
                    item {
                        ChildNotifySection(
                            onUserToggleClick = {
                                viewModel.dispatch(
                                    PublicPlaceAlertsUserAction
                                        .PublicPlaceAlertMemberToggleClicked(it)
                                )
                            },
                            publicPlaceAlertState.membersSubscribed
                        )
                    }
                }
            }
        }
    }
}
