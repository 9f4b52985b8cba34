/*
 * Shows the place alerts home screen and links its clicks to a view model and its navigation
 * signals to the host. PlaceAlertsHomeFlow turns each screen callback into a
 * PlaceAlertsHomeUserAction sent through dispatch, and sends ViewScreen when it enters
 * composition. It also collects the view model's side effects and maps each one to a navigation
 * callback. PlaceAlertsHomeScreen reads the same view model's state and draws either a skeleton or
 * the list of sections. The sections get only data and callbacks, so every user change goes back
 * through the flow's dispatch lambdas.
 */
package me.greenlight.safety.placealerts.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.PlaceLabel
import me.greenlight.safety.placealerts.data.PublicPlaceAlert
import me.greenlight.safety.placealerts.presentation.PlaceAlertsHomeSideEffect
import me.greenlight.safety.placealerts.presentation.PlaceAlertsHomeUserAction
import me.greenlight.safety.placealerts.presentation.PlaceAlertsHomeViewModel
import me.greenlight.safety.placealerts.presentation.PlaceAlertsHomeViewState
import me.greenlight.safety.ui.components.SafetyToggleCard
import me.greenlight.safety.ui.components.ToggleState
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Entry point for the host, which supplies the three navigation callbacks. The screen's clicks
 * never navigate directly; they dispatch actions, and navigation only follows if the view model
 * emits a matching side effect.
 */
@Composable
fun PlaceAlertsHomeFlow(
    onPublicPlaceAlertClicked: (PublicPlaceAlert) -> Unit,
    navigateToAutocompleteScreen: () -> Unit,
    onManagePlaceAlertClicked: (PlaceAlert) -> Unit,
) {
    // viewModel() returns the same instance for the same ViewModelStoreOwner and class, so this is
    // the object PlaceAlertsHomeScreen reads its state from.
    val placeAlertsViewModel: PlaceAlertsHomeViewModel = viewModel()

    PlaceAlertsHomeScreen(
        onEmergencyPlaceAlertToggle = { isChecked, alertId ->
            placeAlertsViewModel.dispatch(
                PlaceAlertsHomeUserAction.EmergencyAlertSubscriptionUpdate(
                    isSubscribed = isChecked,
                    alertId = alertId,
                ),
            )
        },
        onPublicPlaceAlertClicked = {
            placeAlertsViewModel.dispatch(PlaceAlertsHomeUserAction.PublicPlaceAlertClicked)
        },
        addNewPlaceAlertClicked = {
            placeAlertsViewModel.dispatch(PlaceAlertsHomeUserAction.AddNewPlaceAlertClicked)
        },
        addNewLabelledPlaceAlertClicked = { label ->
            placeAlertsViewModel.dispatch(PlaceAlertsHomeUserAction.AddNewLabelledPlaceAlertClicked(label))
        },
        placeAlertClicked = { placeAlert ->
            placeAlertsViewModel.dispatch(PlaceAlertsHomeUserAction.PlaceAlertClicked(placeAlert))
        },
    )

    // The Unit key means this runs once each time the flow enters composition. Recomposition does
    // not dispatch ViewScreen again.
    LaunchedEffect(Unit) {
        placeAlertsViewModel.dispatch(PlaceAlertsHomeUserAction.ViewScreen)
    }

    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different sideEffects object.
    LaunchedEffect(placeAlertsViewModel.sideEffects) {
        // collectLatest cancels handling of an earlier effect when a newer one arrives. The
        // handlers here are plain calls, so each one finishes before the next effect is taken.
        placeAlertsViewModel.sideEffects.collectLatest { effect ->
            when (effect) {
                is PlaceAlertsHomeSideEffect.NavigateToAddPlaceAlert ->
                    navigateToAutocompleteScreen()

                is PlaceAlertsHomeSideEffect.NavigateToPlaceAlertClicked ->
                    onManagePlaceAlertClicked(effect.placeAlert)

                is PlaceAlertsHomeSideEffect.NavigateToPublicPlaceAlerts ->
                    onPublicPlaceAlertClicked(effect.publicPlaceAlert)
            }
        }
    }
}

/**
 * Stateless about navigation: it reports user intent through its five lambdas, and all visible
 * data comes from the view model's state.
 */
@Composable
fun PlaceAlertsHomeScreen(
    onEmergencyPlaceAlertToggle: (isChecked: Boolean, alertId: String) -> Unit,
    onPublicPlaceAlertClicked: () -> Unit,
    addNewPlaceAlertClicked: () -> Unit,
    addNewLabelledPlaceAlertClicked: (PlaceLabel) -> Unit,
    placeAlertClicked: (PlaceAlert) -> Unit,
) {
    // Same owner as in PlaceAlertsHomeFlow, so this resolves to the shared instance, not a new
    // one.
    val placeAlertsViewModel: PlaceAlertsHomeViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED, so state changes during that time
    // are not drawn until it resumes.
    val state by placeAlertsViewModel.state.collectAsStateWithLifecycle()

    // While loading, only the skeleton is composed. The early return skips the top bar and list
    // entirely, so none of their callbacks can fire.
    if (state.isLoading) {
        PlaceAlertsSkeletonView()
        return
    }

    Surface(color = GLUiTheme.colors.screenSurface) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PlaceAlertsTopBar(
                title = stringResource(R.string.place_alerts_top_bar_title),
            )

            LazyColumn(
                modifier = Modifier
                    .background(GLUiTheme.colors.screenSurface)
                    .padding(
                        start = GLUiTheme.spacing.md,
                        end = GLUiTheme.spacing.md,
                    )
                    .testTag("PlaceAlerts:alerts_list"),
            ) {
                // All sections sit in a single item, so the list composes and scrolls them as one
                // block instead of lazily per section.
                item {
                    // my places section
                    Element.Space.Vertical.Md()
                    Element.Text.Title4(
                        text = stringResource(R.string.my_places),
                        modifier = Modifier.testTag("PlaceAlerts:my_places_section_title"),
                    )
                    Element.Text.Body2(
                        text = stringResource(R.string.my_places_description),
                        modifier = Modifier.testTag("PlaceAlerts:my_places_section_subtitle"),
                    )
                    Element.Space.Vertical.Sm()
                    // Tapping an existing alert passes the PlaceAlert to placeAlertClicked, which
                    // the flow wraps in PlaceAlertClicked.
                    MyPlacesSection(
                        placeAlerts = state.placeAlerts,
                        onClick = placeAlertClicked,
                    )

                    Element.Space.Vertical.Md()
                    // add place alerts for different types of places
                    AddPlaceAlertCards(
                        addEmptyPlaceAlerts = state.placeLabels,
                        onClicked = addNewLabelledPlaceAlertClicked,
                    )

                    // add new place section
                    Element.Space.Vertical.Md()
                    // Starts the unlabelled add flow; the flow dispatches AddNewPlaceAlertClicked
                    // for this button.
                    Element.Button.Tertiary.Full(
                        text = stringResource(R.string.add_a_new_place),
                        onClick = addNewPlaceAlertClicked,
                        modifier = Modifier.testTag("PlaceAlerts:my_places_section_add_new_place"),
                        icon = Icon.Add,
                    )

                    // public places section
                    Element.Space.Vertical.Md()
                    // Receives the whole state object but reads only
                    // publicPlaceAlert.membersSubscribed.
                    PublicPlacesSection(
                        state = state,
                        onPublicPlaceAlertClicked = onPublicPlaceAlertClicked,
                    )

                    Element.Space.Vertical.Md()

                    // Read once per recomposition of this item and passed as the toggle's
                    // ToggleState.
                    val isOptedIn = state.isEmergencyAlertsSubscribed
                    // emergency alerts section
                    EmergencyPlaceAlertSection(
                        toggleState = isOptedIn,
                    ) {
                        // The new checked value is sent together with the emergency alert's id,
                        // so the emergency subscription update targets that alert.
                        onEmergencyPlaceAlertToggle(it, state.emergencyPlaceAlertId)
                    }

                    Element.Space.Vertical.Md()
                }
            }
        }
    }
}

/**
 * Thin wrapper around PublicPlaceAlertCard. The card shows the subscribed member count, and a
 * click goes straight to the no-argument callback.
 */
@Composable
fun PublicPlacesSection(
    state: PlaceAlertsHomeViewState,
    onPublicPlaceAlertClicked: () -> Unit,
) {
    PublicPlaceAlertCard(
        onClicked = onPublicPlaceAlertClicked,
        membersSubscribed = state.publicPlaceAlert.membersSubscribed,
    )
}

/**
 * Draws the emergency alerts title, description and toggle card. The toggle reports only the new
 * checked value; the caller adds the alert id.
 */
@Composable
private fun EmergencyPlaceAlertSection(
    toggleState: ToggleState,
    onEmergencyPlaceAlertToggle: (isChecked: Boolean) -> Unit,
) {
    Element.Space.Vertical.Md()
    Element.Text.Title4(
        text = stringResource(R.string.automatic_emergency_alert_title),
    )
    Element.Text.Body2(text = stringResource(R.string.automatic_emergency_alert_description))
    Element.Space.Vertical.Sm()
    // The displayed toggle follows toggleState, which comes from view model state. The card's look
    // changes only when the view model updates isEmergencyAlertsSubscribed.
    SafetyToggleCard(
        state = toggleState,
        null,
        cardTitle = stringResource(R.string.emergency_place_alerts),
        onToggle = onEmergencyPlaceAlertToggle,
    )
}
