/*
 * Builds the safety hub screen in Compose. If the view state carries an error, a full-screen
 * connectivity error with retry and contact-support actions replaces everything else. Otherwise a
 * profiles bottom-sheet scaffold is drawn with a top bar layered over it, and both share one sheet
 * state. The sheet's expanded or collapsed status is kept in saveable state and reported to the
 * caller through a launched effect. Its peek height depends on whether the active map is shown,
 * and the content behind the sheet is either an inactive-map prompt or the hub content.
 */
package me.greenlight.safety.profile.hub

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import me.greenlight.safety.profile.R
import me.greenlight.safety.profile.ui.InactiveMap
import me.greenlight.safety.profile.ui.ProfilesBottomSheetScaffold
import me.greenlight.safety.profile.ui.inactivefeatures.DeeplinkType
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus
import me.greenlight.safety.ui.bottomsheet.asBottomSheetStatus
import me.greenlight.safety.ui.bottomsheet.asBottomSheetValue
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.ui.Screen
import me.greenlight.ui.component.ConnectivityError
import me.greenlight.ui.token.GLUiTheme

/**
 * Share of the available height that the hub content fills behind the sheet, applied through
 * fillMaxHeight in HubSection.
 */
private const val SCREEN_HEIGHT_FRACTION = 0.8f
/**
 * Divides the measured height to get the sheet's peek height when the active map is shown; a 900dp
 * screen gives a 300dp peek.
 */
private const val SCREEN_HEIGHT_FRACTION_DIVIDER = 3
/**
 * Peek divider used when the active map is hidden, so the sheet covers more: a 900dp screen gives
 * a 450dp peek.
 */
private const val SCREEN_HEIGHT_FRACTION_INACTIVE_STATE_DIVIDER = 2
/**
 * Subtracted from the measured height to get the expanded sheet height, so the open sheet stops
 * below the top bar: 900dp gives 836dp.
 */
internal val hubTopBarHeight: Dp = 64.dp

@Suppress("LongMethod", "LongParameterList")
@Composable
public fun SafetyHubScreen(
    state: SafetyHubViewState,
    activeMapWidget: @Composable (Modifier) -> Unit,
    onCloseReactivationSheetClicked: () -> Unit = { },
    onCloseDrivingReportsInfoBottomSheetClicked: () -> Unit = { },
    onSendInstructionsClicked: (message: String, share: String) -> Unit = { _, _ -> },
    onContactSupportClick: () -> Unit,
    onSettingsClicked: () -> Unit = { },
    onTabSelected: (Profile, BottomSheetValue) -> Unit,
    onRemindClicked: () -> Unit,
    showSendSosButton: Boolean,
    onSosButtonClicked: () -> Unit,
    onSatelliteViewClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    showBackButton: Boolean,
    onGetDirectionsClicked: () -> Unit = { },
    showGetDirectionsButton: Boolean,
    onSendMoneyClicked: () -> Unit = { },
    showSendMoneyButton: Boolean,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    onInactiveContainerClick: (DeeplinkType, id: String, cardsCount: Int?) -> Unit,
    onInactiveContainerStateChange: (id: String, state: Boolean) -> Unit,
    getInactiveContainerState: (id: String) -> Boolean,
    onBottomSheetStateChanged: (BottomSheetStatus) -> Unit,
) {
    // The error check comes first, so no sheet, top bar or map is composed while an error is
    // present.
    if (state.error != null) {
        Error(onContactSupportClick)
    } else {
        // Starts collapsed and is saved with rememberSaveable, so the last sheet status survives
        // recreation and seeds the sheet's initial value again.
        val bsState = rememberSaveable {
            mutableStateOf(BottomSheetStatus.COLLAPSED)
        }
        // The effect restarts whenever the status value changes, so the callback runs once for the
        // initial status on first composition and once per later change.
        LaunchedEffect(bsState.value) {
            onBottomSheetStateChanged(bsState.value)
        }
        Screen {
            // Supplies maxHeight, from which both sheet heights are derived.
            BoxWithConstraints {
                // Every requested target is stored in bsState and accepted, so bsState and the
                // callback follow the sheet as it expands and collapses.
                val bottomSheetState = rememberBottomSheetScaffoldState(
                    bottomSheetState = BottomSheetState(
                        initialValue = bsState.value.asBottomSheetValue(),
                        density = LocalDensity.current,
                        confirmValueChange = {
                            bsState.value = it.asBottomSheetStatus()
                            true
                        }
                    )
                )
                // Full-height sheet minus the top bar area.
                val expandedStateHeight = maxHeight - hubTopBarHeight
                // The peek height changes with showActiveMap, so toggling it recomputes the
                // collapsed size on the next composition.
                val collapsedStateHeight =
                    if (state.showActiveMap) {
                        maxHeight / SCREEN_HEIGHT_FRACTION_DIVIDER
                    } else {
                        maxHeight / SCREEN_HEIGHT_FRACTION_INACTIVE_STATE_DIVIDER
                    }
                val showSettingsButton = state.showSettingsButton
                val showSatelliteViewButton = state.showSatelliteViewButton
                // Children are stacked in order, so the top bar drawn after the scaffold sits
                // above it at the top-start corner.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // Receives the same bottomSheetState that HubTopBar gets, so both observe and
                    // act on one sheet.
                    ProfilesBottomSheetScaffold(
                        sheetPeekHeight = collapsedStateHeight,
                        sheetContentHeight = expandedStateHeight,
                        onTabSelected = onTabSelected,
                        content = {
                            HubSection(
                                state,
                                activeMapWidget,
                                onRemindClicked,
                                actionHandlers
                            )
                        },
                        state = state,
                        onCloseReactivationSheetClicked = onCloseReactivationSheetClicked,
                        onCloseDrivingReportsInfoBottomSheetClicked = onCloseDrivingReportsInfoBottomSheetClicked,
                        onSendInstructionsClicked = onSendInstructionsClicked,
                        actionHandlers = actionHandlers,
                        onInactiveContainerClick = onInactiveContainerClick,
                        bottomSheetScaffoldState = bottomSheetState,
                        onInactiveContainerStateChange = onInactiveContainerStateChange,
                        getInactiveContainerState = getInactiveContainerState
                    )

                    // The visibility flags are passed straight through; this composable adds no
                    // logic of its own to decide which buttons appear.
                    HubTopBar(
                        showSettingsButton = showSettingsButton,
                        onSettingsClicked = onSettingsClicked,
                        showSosButton = showSendSosButton,
                        onSosClicked = onSosButtonClicked,
                        showSatelliteViewButton = showSatelliteViewButton,
                        onSatelliteViewClicked = onSatelliteViewClicked,
                        onBackClicked = onBackButtonClicked,
                        showBackButton = showBackButton,
                        onGetDirectionsClicked = onGetDirectionsClicked,
                        showGetDirectionsButton = showGetDirectionsButton,
                        onSendMoneyClicked = onSendMoneyClicked,
                        showSendMoneyButton = showSendMoneyButton,
                        bottomSheetScaffoldState = bottomSheetState
                    )
                }
            }
        }
    }
}

/**
 * Chooses what is drawn behind the sheet: either the no-location prompt or the regular hub
 * content.
 */
@Composable
private fun HubSection(
    state: SafetyHubViewState,
    activeMapWidget: @Composable (Modifier) -> Unit,
    onRemindClicked: () -> Unit,
    actionHandlers: List<ActionHandler<out SDUiAction>>
) {
    // The no-location view takes precedence over showActiveMap. When noLocationMap is null, its
    // name and pronouns fall back to empty text in the formatted strings.
    if (state.showNoLocationMapView) {
        BoxWithConstraints {
            InactiveMap(
                title = stringResource(
                    id = R.string.profile_inactive_fls_map_title,
                    state.noLocationMap?.name.orEmpty()
                ),
                subtitle = stringResource(
                    id = R.string.profile_inactive_fls_map_body,
                    state.noLocationMap?.name.orEmpty(),
                    state.noLocationMap?.pronouns.orEmpty()
                ),
                ctaText = stringResource(R.string.profile_inactive_fls_map_button),
                buttonType = "",
                onCtaClick = onRemindClicked
            )
        }
    } else {
        // Only this branch applies SCREEN_HEIGHT_FRACTION, limiting the hub content to 80% of the
        // available height.
        HubContent(
            showActiveMap = state.showActiveMap,
            activeMapWidget = activeMapWidget,
            modifier = Modifier.fillMaxHeight(SCREEN_HEIGHT_FRACTION),
            actionHandlers = actionHandlers
        )
    }
}

/**
 * Shown instead of the whole hub when state.error is set. Refresh goes to the view model, while
 * contact goes to the caller's callback.
 */
@Composable
private fun Error(onContactSupportClick: () -> Unit) {
    val context = LocalContext.current
    // Resolves the view model from the nearest ViewModelStoreOwner, so Retry reaches the instance
    // scoped to that owner rather than anything passed in by the caller.
    val vm = viewModel<SafetyHubViewModel>()
    ConnectivityError(
        modifier = Modifier
            .fillMaxSize(),
        title = context.getString(R.string.error_message_title),
        body = context.getString(R.string.error_message_body),
        onClickRefresh = { vm.dispatch(SafetyHubUserAction.Retry) },
        onClickContact = onContactSupportClick,
    )
}

@Preview
@Composable
private fun SafetyProfileScreenPreview() {
    GLUiTheme {
    }
}
