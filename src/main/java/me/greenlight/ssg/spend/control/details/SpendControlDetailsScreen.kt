/*
 * Shows one spend control's details for a child, with a view model built from controlId and
 * childId. The screen reloads data on each resume and renders loading, error or loaded content
 * from a single state flow. A result from the remaining-balance screen is fed back into the view
 * model. One-shot events stored in the state (exit, deeplink, navigation, error toast) are run
 * here, and each one's id is then passed to clearEvent so the view model can drop it.
 */
package me.greenlight.ssg.spend.control.details

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.spec.Direction
import me.greenlight.common.extensions.requireActivity
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.platform.foundation.Toaster
import me.greenlight.ssg.destinations.RemainingBalanceScreenDestination
import me.greenlight.ssg.external.ErrorComponent
import me.greenlight.ssg.spend.SpendNavGraph
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.control.StoreControl
import me.greenlight.ssg.spend.control.details.SpendControlDetailsUiState.Error
import me.greenlight.ssg.spend.control.details.SpendControlDetailsUiState.Loaded
import me.greenlight.ssg.spend.control.details.SpendControlDetailsUiState.Loading
import me.greenlight.ssg.spend.control.details.SpendControlDetailsViewModel.Event
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.Icon
import me.greenlight.ui.element.Icon

/**
 * By default the view model comes from the injected factory, which gets controlId before childId;
 * a caller may pass its own instance instead.
 */
@SpendNavGraph
@Composable
fun SpendControlDetailsScreen(
    childId: String,
    controlId: String,
    navigator: DestinationsNavigator,
    policyUpdateRecipient: ResultRecipient<RemainingBalanceScreenDestination, ReturnChangePolicy>,
    viewModel: SpendControlDetailsViewModel = daggerViewModel { factory: SpendControlDetailsViewModel.Factory ->
        factory.create(controlId, childId)
    },
) {
    // The remaining-balance screen returns its result here: Canceled leaves the state untouched,
    // and a Value hands the chosen ReturnChangePolicy to the view model.
    policyUpdateRecipient.onNavResult { result ->
        when (result) {
            NavResult.Canceled -> Unit
            is NavResult.Value -> viewModel.onRemainingBalanceOptionChanged(result.value)
        }
    }
    Screen(
        modifier = Modifier.testTag("SpendControlDetails:screen"),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The state is collected only while the lifecycle is at least STARTED, so the top bar
            // and the content below both read this same value.
            val state by viewModel.state.collectAsStateWithLifecycle()
            // The top bar gets the delete handler directly; whether the trash icon shows depends
            // only on the state it receives.
            TopNavBar(state, viewModel::onDeleteIconClicked)
            val lifecycleOwner = LocalLifecycleOwner.current
            // The load runs again every time the lifecycle reaches RESUMED, not only on first
            // open. Each pass passes silent = true, so returning from the
            // remaining-balance screen or a deeplink reloads the data. The block is cancelled
            // whenever the screen drops below RESUMED.
            LaunchedEffect(Unit) {
                lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.loadInfo(silent = true)
                }
            }
            // A manual refresh, such as the retry on the error screen, calls loadInfo with silent
            // = false, unlike the resume reload; what silent changes is decided inside the view
            // model.
            SpendControlDetailsContent(
                navigator = navigator,
                state = state,
                onRefresh = { viewModel.loadInfo(silent = false) },
                onMoveMoneyClicked = viewModel::onMoveMoneyClicked,
                onAddMoneyClicked = viewModel::onAddMoneyClicked,
                onRemainingBalanceSectionClicked = viewModel::onRemainingBalanceSectionClicked,
                onShowAllActivityClicked = viewModel::onViewAllActivityClicked,
                onControlStateChanged = viewModel::onControlStateChanged,
                onDeleteConfirmed = viewModel::onDeleteSpendControlClicked,
                onDeleteCancel = viewModel::onDeleteDialogCanceled,
                afterUiEventHandled = viewModel::clearEvent,
            )
        }
    }
}

@Composable
private fun TopNavBar(
    state: SpendControlDetailsUiState,
    onDeleteIconClick: () -> Unit,
) {
    // When no back-press dispatcher owner is provided, the dispatcher is null and the back arrow
    // does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The trash icon appears only for Loaded with a non-null deleteIconName. Loading, Error or a
    // null name fall back to the plain back bar; the title is empty in both cases.
    if (state is Loaded && state.deleteIconName != null) {
        Component.TopNavBar.Back.Icon(
            "",
            { dispatcher?.onBackPressed() },
            Icon.Trash,
            onIconClick = onDeleteIconClick,
        )
    } else {
        Component.TopNavBar.Back.Base(
            "",
            { dispatcher?.onBackPressed() },
        )
    }
}

@Composable
private fun SpendControlDetailsContent(
    navigator: DestinationsNavigator,
    state: SpendControlDetailsUiState,
    onRefresh: () -> Unit,
    onMoveMoneyClicked: (String) -> Unit,
    onAddMoneyClicked: (String) -> Unit,
    onRemainingBalanceSectionClicked: () -> Unit,
    onShowAllActivityClicked: (String) -> Unit,
    onControlStateChanged: (StoreControl, Boolean) -> Unit,
    onDeleteConfirmed: () -> Unit,
    onDeleteCancel: () -> Unit,
    afterUiEventHandled: (id: Long) -> Unit,
) {
    // remember(navigator) keeps the same navigate lambda across recompositions while the navigator
    // is unchanged. Events are handled before the when, so they fire in every state, including
    // loading and error.
    HandleUiEvents(
        state,
        onNavigate = remember(navigator) { { direction: Direction -> navigator.navigate(direction) } },
        uiEventHandled = afterUiEventHandled,
    )
    when (state) {
        is Loading -> SpendControlDetailsLoadingScreen()

        is Error -> ErrorComponent(onRefresh = onRefresh)

        is Loaded -> SpendControlDetailsLoadedState(
            state = state,
            onMoveMoneyClicked = onMoveMoneyClicked,
            onAddMoneyClicked = onAddMoneyClicked,
            onRemainingBalanceSectionClicked = onRemainingBalanceSectionClicked,
            onShowAllActivityClicked = onShowAllActivityClicked,
            onControlStateChanged = onControlStateChanged,
            onDeleteConfirmed = onDeleteConfirmed,
            onDeleteCancel = onDeleteCancel,
            onRefresh = onRefresh,
        )
    }
}

/**
 * Side-effects that happen while any of the three *states* are active in the UI.
 */
@Composable
private fun HandleUiEvents(
    state: SpendControlDetailsUiState,
    onNavigate: (Direction) -> Unit,
    uiEventHandled: (id: Long) -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Each state variant carries its own nullable uiEvent, so the same event handling applies
    // whether the screen is loading, failed or loaded.
    val currentEvent = when (state) {
        is Loading -> state.uiEvent
        is Error -> state.uiEvent
        is Loaded -> state.uiEvent
    }
    // Each side effect is keyed on its event, so a recomposition before the view model clears the
    // event doesn't repeat it; each branch then reports the event's id as handled.
    when (val uiEvent = currentEvent) {
        // The event is marked handled right after the back press, including when no dispatcher
        // exists and nothing happens.
        Event.Exit -> LaunchedEffect(uiEvent) {
            dispatcher?.onBackPressed()
            uiEventHandled(uiEvent.id)
        }
        is Event.NavigateToDeeplink -> LaunchedEffect(uiEvent) {
            uriHandler.openUri(uiEvent.uri.toString())
            uiEventHandled(uiEvent.id)
        }
        is Event.NavigateToManageRemainingBalance -> LaunchedEffect(uiEvent) {
            // The section from the event selects what the remaining-balance screen edits; its
            // answer comes back through policyUpdateRecipient in SpendControlDetailsScreen.
            onNavigate(
                RemainingBalanceScreenDestination.invoke(
                    uiEvent.section,
                )
            )
            uiEventHandled(uiEvent.id)
        }
        is Event.ShowErrorToast -> {
            // ShowToast is called during composition rather than inside the effect because it is
            // itself composable and reads composition locals. It stays composed only until the
            // view model clears the event.
            ShowToast(uiEvent.message.value())
            LaunchedEffect(uiEvent) {
                uiEventHandled(uiEvent.id)
            }
        }
        // null means there is no pending event, so nothing runs.
        null -> Unit
    }
}

@Composable
private fun ShowToast(message: String) {
    val toaster = LocalToaster.current
    val context = LocalContext.current
    // Keyed on the message text, so recompositions with the same message don't show the toast
    // again while this call stays composed.
    LaunchedEffect(message) {
        // The toast is built as an error message and needs an Activity taken from the current
        // context.
        toaster.showToast(
            context.requireActivity(),
            Toaster.ToastMessage.error(message)
        )
    }
}
