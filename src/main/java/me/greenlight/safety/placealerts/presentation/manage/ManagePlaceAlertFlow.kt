/*
 * Builds the Compose screen for creating or editing a place alert and connects it to
 * ManagePlaceAlertViewModel. ManagePlaceAlertFlow collects the view model state and renders the
 * stateless ManagePlaceAlertScreen. Each UI callback becomes a ManagePlaceAlertUserAction
 * dispatched to the view model, and the view model's side effects are routed to back presses,
 * toasts and hub navigation. A SafetyDialog appears whenever the state carries dialog content, and
 * an edited location comes back as a fragment result. The screen draws nothing until the state
 * holds a placeAlert, and the name field caps input at maxPlaceNameLength characters with a live
 * counter.
 */
package me.greenlight.safety.placealerts.presentation.manage

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import me.greenlight.common.extensions.isNotNull
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.safety.placealerts.R
import me.greenlight.safety.placealerts.data.Address
import me.greenlight.safety.placealerts.data.Geofence
import me.greenlight.safety.placealerts.data.GeofenceType
import me.greenlight.safety.placealerts.data.Location
import me.greenlight.safety.placealerts.data.MemberSubscribed
import me.greenlight.safety.placealerts.data.PlaceAlert
import me.greenlight.safety.placealerts.data.PlaceAlertType
import me.greenlight.safety.placealerts.data.SubscribedActions
import me.greenlight.safety.placealerts.data.toMemberSubscriptionStatusUIList
import me.greenlight.safety.placealerts.presentation.UserToggle
import me.greenlight.safety.placealerts.presentation.components.EmojiTextField
import me.greenlight.safety.placealerts.presentation.components.ManagePlacesMapCard
import me.greenlight.safety.placealerts.presentation.components.PlaceAlertsTopBar
import me.greenlight.safety.placealerts.presentation.components.ChildNotifySection
import me.greenlight.safety.ui.components.SafetyDialog
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Caption
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Surface
import me.greenlight.ui.element.Title4
import me.greenlight.ui.token.GLUiTheme

/**
 * Whoever returns an edited location must send the fragment result under this request key, with a
 * parcelable PlaceAlert stored under PLACE_ALERT_BUNDLE_KEY.
 */
const val PLACE_ALERT_REQUEST_KEY = "place_alert_request_key"
const val PLACE_ALERT_BUNDLE_KEY = "place_alert_bundle_key"
/**
 * Enforced in NamePlaceComposable's onValueChange and shown in the counter: a 25-character name is
 * accepted and shows "25/25", while a 26th character is dropped.
 */
private const val maxPlaceNameLength = 25

/**
 * Stateful entry point that gets the view model from the nearest ViewModelStoreOwner and the back
 * dispatcher and toaster from composition locals. It leaves the screen only through
 * onEditLocationClick, the back dispatcher, or the navigateToPlaceAlertHub callback handed to
 * side-effect handling.
 */
@Composable
fun ManagePlaceAlertFlow(
    onEditLocationClick: (PlaceAlert) -> Unit,
    navigateToPlaceAlertHub: () -> Unit,
) {
    val viewModel: ManagePlaceAlertViewModel = viewModel()
    // Collection pauses while the lifecycle is below STARTED, and every emission recomposes with
    // the new viewState.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // Null when no dispatcher owner is in composition; the back and confirm handlers then skip the
    // back press.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val toaster = LocalToaster.current

    ManagePlaceAlertScreen(
        state = viewState,
        deletePlaceAlert = { viewModel.dispatch(ManagePlaceAlertUserAction.DeletePlaceAlertButtonClicked) },
        onPlaceAlertNameChanged = { viewModel.dispatch(ManagePlaceAlertUserAction.OnPlaceAlertNameChange(it)) },
        onPlaceAlertNewEmojiSelected = {
            viewModel.dispatch(ManagePlaceAlertUserAction.OnPlaceAlertNewEmojiSelected(it))
        },
        onBackButtonClicked = {
            handleBackButton(viewState.managePlaceAlertMode, viewModel, onBackPressedDispatcher)
        },
        onSaveButtonClicked = { viewModel.dispatch(ManagePlaceAlertUserAction.SavePlaceAlertButtonClicked) },
        onEditLocationClick = { onEditLocationClick(it) },
    )

    // One dialog slot serves two cases: isDiscardChangesDialogOpen decides what the confirm and
    // cancel buttons do, while the texts come from safetyDialogUiState.
    viewState.safetyDialogUiState?.let {
        SafetyDialog(
            title = it.title,
            description = it.description,
            positiveButtonText = it.positiveButtonText,
            onConfirmed = { handleDialogConfirm(viewState.isDiscardChangesDialogOpen, viewModel, onBackPressedDispatcher) },
            negativeButtonText = it.negativeButtonText,
            onCanceled = { handleDialogCancel(viewState, viewModel) },
        )
    }

    val view = LocalView.current
    // findFragment throws when this view is not hosted inside a Fragment, so this flow must be
    // shown from a fragment's view.
    val fragment = view.findFragment<Fragment>()
    // Registering again under the same key replaces the earlier listener, so running this on every
    // recomposition still leaves one active listener.
    fragment.setFragmentResultListener(PLACE_ALERT_REQUEST_KEY) { _, bundle ->
        val result = bundle.getParcelable<PlaceAlert>(PLACE_ALERT_BUNDLE_KEY)
        // A bundle without a PlaceAlert under the expected key yields null and is ignored.
        result?.run { viewModel.dispatch(ManagePlaceAlertUserAction.UpdatePlaceAlertLocation(result)) }
    }

    // Keyed on the sideEffects flow, so collection starts once and restarts only if the flow
    // instance changes. collectLatest cancels a still-running handler when a newer effect arrives.
    LaunchedEffect(viewModel.sideEffects) {
        viewModel.sideEffects.collectLatest {
            handleManagePlaceAlertSideEffect(
                it,
                onBackPressedDispatcher,
                fragment,
                toaster,
                navigateToPlaceAlertHub,
            )
        }
    }
}

/**
 * In IN_PROGRESS mode, back opens the discard-changes dialog through the view model instead of
 * leaving. Any other mode pops back directly, and does nothing if there is no dispatcher.
 */
private fun handleBackButton(
    managePlaceAlertMode: ManagePlaceAlertMode,
    viewModel: ManagePlaceAlertViewModel,
    onBackPressedDispatcher: OnBackPressedDispatcher?,
) {
    if (managePlaceAlertMode == ManagePlaceAlertMode.IN_PROGRESS) {
        viewModel.dispatch(ManagePlaceAlertUserAction.ConfirmDiscardChangesDialog)
    } else if (onBackPressedDispatcher != null) {
        onBackPressedDispatcher.onBackPressed()
    }
}

/**
 * Negative button: on the discard dialog it just closes the dialog and keeps the edits. On the
 * other dialog it dispatches DeletePlaceAlert with the alert's id, and does nothing when
 * placeAlert or alertId is null.
 */
private fun handleDialogCancel(
    state: ManagePlaceAlertViewState,
    viewModel: ManagePlaceAlertViewModel,
) {
    if (state.isDiscardChangesDialogOpen) {
        viewModel.dispatch(ManagePlaceAlertUserAction.CloseDialog)
    } else {
        state.placeAlert?.alertId?.let {
            viewModel.dispatch(ManagePlaceAlertUserAction.DeletePlaceAlert(it))
        }
    }
}

/**
 * Positive button: on the discard dialog it leaves through a back press without dispatching a
 * save. On the other dialog it only closes the dialog.
 */
private fun handleDialogConfirm(
    isDiscardChangesDialogOpen: Boolean,
    viewModel: ManagePlaceAlertViewModel,
    onBackPressedDispatcher: OnBackPressedDispatcher?,
) {
    if (isDiscardChangesDialogOpen) {
        onBackPressedDispatcher?.onBackPressed()
    } else {
        viewModel.dispatch(ManagePlaceAlertUserAction.CloseDialog)
    }
}

/**
 * Stateless rendering of the state: while placeAlert is null the whole screen is empty. The Save
 * action's enabled flag comes straight from managePlaceAlertMode.isSaveEnabled.
 */
@Composable
internal fun ManagePlaceAlertScreen(
    state: ManagePlaceAlertViewState,
    deletePlaceAlert: () -> Unit,
    onPlaceAlertNameChanged: (String) -> Unit,
    onPlaceAlertNewEmojiSelected: (String) -> Unit,
    onBackButtonClicked: () -> Unit,
    onSaveButtonClicked: () -> Unit,
    onEditLocationClick: (PlaceAlert) -> Unit,
) {
    state.placeAlert?.let { placeAlert ->
        Surface(
            color = GLUiTheme.colors.screenSurface,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                PlaceAlertsTopBar(
                    title = stringResource(R.string.manage_place_title),
                    actionButton = stringResource(R.string.save),
                    actionButtonEnabled = state.managePlaceAlertMode.isSaveEnabled,
                    onTopBarBackClicked = onBackButtonClicked,
                    onSaveButtonClicked = onSaveButtonClicked,
                )
                // Only the area below the top bar scrolls, so the Save and back controls stay
                // visible while scrolling.
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ManagePlaceAlertContent(
                        placeAlert,
                        onPlaceAlertNameChanged,
                        onPlaceAlertNewEmojiSelected,
                        {
                            onEditLocationClick(placeAlert)
                        },
                        nameFieldErrorMessage = state.nameFieldErrorMessage,
                    )

                    Spacer(modifier = Modifier.weight(1f))
                    // The delete button appears only when the alert has a non-null alertId. Its
                    // click dispatches DeletePlaceAlertButtonClicked rather than deleting
                    // directly.
                    if (placeAlert.alertId.isNotNull()) {
                        Element.Button.TertiaryNegative.Full(
                            text = stringResource(R.string.delete_place),
                            modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
                            onClick = deletePlaceAlert,
                        )
                        Element.Space.Vertical.Md()
                    }
                }
            }
        }
    }
}

/**
 * Name, emoji and location changes go out through parameters. Member toggles are instead
 * dispatched to a view model obtained here via viewModel(), which is the same instance the flow
 * uses under the same ViewModelStoreOwner.
 */
@Composable
internal fun ManagePlaceAlertContent(
    alert: PlaceAlert,
    onPlaceAlertNameChanged: (String) -> Unit,
    onPlaceAlertNewEmojiSelected: (String) -> Unit,
    onEditLocationClick: () -> Unit,
    nameFieldErrorMessage: String? = null,
) {
    val viewModel: ManagePlaceAlertViewModel = viewModel()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NamePlaceComposable(
            alert.name,
            alert.emoji ?: stringResource(R.string.add_emoji),
            onPlaceAlertNameChanged,
            onPlaceAlertNewEmojiSelected,
            nameFieldErrorMessage,
        )

        Element.Line.Horizontal()

        Column(
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.md),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Element.Space.Vertical.Md()
            // The address's first line is the title and its second line the subtitle.
            PlaceAlertAddressSection(alert.address.line1, alert.address.line2)
            Element.Space.Vertical.Sm()
            ManagePlacesMapCard(onEditLocationClick)
            Element.Space.Vertical.Sm()
            ChildNotifySection(
                onUserToggleClick = { userToggle: UserToggle ->
                    viewModel.dispatch(
                        ManagePlaceAlertUserAction.PlaceAlertMemberToggleClicked(
                            userToggle,
                        ),
                    )
                },
                users = alert.membersSubscribed.toMemberSubscriptionStatusUIList(),
            )
        }
    }
}

@Composable
fun PlaceAlertAddressSection(addressTitle: String, addressSubtitle: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Text.Title4(text = addressTitle)
        Element.Text.Body2(text = addressSubtitle)
    }
}

/**
 * Keeps its own copy of the name in remembered state, seeded from name on first composition. Later
 * changes to the name parameter therefore do not replace the text being typed.
 */
@Composable
fun NamePlaceComposable(
    name: String,
    emoji: String,
    onPlaceAlertNameChanged: (String) -> Unit,
    onPlaceAlertNewEmojiSelected: (String) -> Unit,
    nameFieldErrorMessage: String? = null,
) {
    val placeNameState = remember { mutableStateOf(name) }
    Column(
        modifier = Modifier.padding(horizontal = GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Element.Text.Body2(
            text = stringResource(R.string.name_this_place),
            modifier = Modifier.padding(top = GLUiTheme.spacing.md, bottom = GLUiTheme.spacing.sm),
        )
        Element.Space.Vertical.Sm()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(GLUiTheme.spacing.sm)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Emoji picks are forwarded unchanged, and the shown emoji comes back through the
            // emoji parameter.
            EmojiTextField(currentEmoji = emoji, onValueChanged = { onPlaceAlertNewEmojiSelected(it) })
            Component.TextField.Basic(
                value = placeNameState.value,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = GLUiTheme.spacing.sm)
                    .background(Color.White),
                onValueChange = {
                    if (it.count() <= maxPlaceNameLength) {
                        // Text longer than maxPlaceNameLength is neither shown nor passed on, so
                        // the field and the view model keep the last accepted value.
                        placeNameState.value = it
                        // Every accepted keystroke goes to the view model, which can validate it
                        // and return nameFieldErrorMessage for display below the field.
                        onPlaceAlertNameChanged(it)
                    }
                },
                placeholder = stringResource(R.string.enter_place_name),
                error = nameFieldErrorMessage,
            )
        }
        // The counter row uses a leading spacer to push the caption to the end edge.
        Row(
            modifier = Modifier
                .padding(top = GLUiTheme.spacing.sm, end = GLUiTheme.spacing.sm),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            // Counts UTF-16 chars of the accepted text, so "Home" shows "4/25". A character
            // outside the Basic Multilingual Plane counts as two toward the limit.
            Element.Text.Caption(
                text = placeNameState.value.count().toString() + "/" + maxPlaceNameLength,
            )
        }
        Element.Space.Vertical.Sm()
    }
}

/**
 * Fixed alert data for the previews, with an id set so the delete button renders and two members
 * so the notify section shows toggles.
 */
val samplePlaceAlert = PlaceAlert(
    isEnabled = true,
    alertId = "6583ed84-540e-4434-b4bf-a25319c264c8",
    type = PlaceAlertType.HOME,
    emoji = "\uD83C\uDFE0",
    name = "Home",
    address = Address(
        "100 Example Ave.",
        "100 Example Ave.",
    ),
    category = "Restaurant",
    subcategory = "CAFE",
    status = "ACTIVE",
    deeplink = "deeplink",
    location = Location(0.0, 0.0),
    geofence = Geofence(
        GeofenceType.CIRCLE,
        40.0,
        "feet",
    ),
    membersSubscribed = listOf(
        MemberSubscribed(
            name = "John Doe",
            avatarUrl = "avatarUrl1",
            userId = "userId1",
            subscribedActions = SubscribedActions(
                arrives = true,
                leaves = true,
                dwellIn = true,
            ),
        ),
        MemberSubscribed(
            name = "Jane Doe",
            avatarUrl = "avatarUrl2",
            userId = "userId2",
            subscribedActions = SubscribedActions(
                arrives = true,
                leaves = true,
                dwellIn = true,
            ),
        ),
    ),
)

/**
 * Preview state in EDIT mode with the sample alert and no dialog content.
 */
val sampleViewState = ManagePlaceAlertViewState(
    placeAlert = samplePlaceAlert,
    managePlaceAlertMode = ManagePlaceAlertMode.EDIT,
)

/**
 * Renders the full screen inside the theme with no-op callbacks.
 */
@Preview(showSystemUi = true)
@Composable
fun PreviewManagePlaceAlertScreen() {
    GLUiTheme {
        ManagePlaceAlertScreen(
            state = sampleViewState,
            deletePlaceAlert = { },
            onPlaceAlertNameChanged = { },
            onPlaceAlertNewEmojiSelected = { },
            onBackButtonClicked = { },
            onSaveButtonClicked = { },
            onEditLocationClick = { },
        )
    }
}

/**
 * Passes an error message so the preview shows the name field in its error styling.
 */
@Preview(showSystemUi = true)
@Composable
fun PreviewManagePlaceAlertContent() {
    GLUiTheme {
        ManagePlaceAlertContent(
            alert = samplePlaceAlert,
            onPlaceAlertNameChanged = { },
            onPlaceAlertNewEmojiSelected = { },
            onEditLocationClick = { },
            nameFieldErrorMessage = "Name is required",
        )
    }
}
