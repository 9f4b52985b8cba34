/*
 * Renders the give dashboard for one child: a nav bar and an optional exit-confirmation dialog
 * picked from the view model's UI state, above a server-driven dashboard loaded from a fixed
 * endpoint. Deeplink actions from the server-driven content are opened at once through the URI
 * handler, while weblink actions are handed to the view model. The dialog's positive button passes
 * its stored action back through onWeblinkNavigationConfirmed. HandleUiEvent carries out one-off
 * OpenDeeplink events from the state and reports each event id back so the view model can clear
 * it.
 */
package me.greenlight.ssg.give.dashboard

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.model.WeblinkAction
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport
import me.greenlight.ssg.R
import me.greenlight.ssg.give.GiveNavGraph
import me.greenlight.ssg.give.analytics.GiveAnalytics
import me.greenlight.ssg.give.dashboard.sdui.GiveDashboardActionParsersProvider
import me.greenlight.ssg.give.dashboard.sdui.GiveDashboardComponentParsersProvider
import me.greenlight.ssg.ui.ErrorNavBar
import me.greenlight.ssg.ui.LoadedNavBar
import me.greenlight.ssg.ui.LoadingNavBar
import me.greenlight.ssg.ui.sdui.SDUiDashboard
import me.greenlight.ui.AlertDialog
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component

/**
 * childId must be non-null: it is force-unwrapped both in the default view model factory and for
 * analytics, so a null value throws. The dispatcher is used only by SDUiDashboard.
 */
@GiveNavGraph(start = true)
@Composable
fun GiveDashboardScreen(
    modifier: Modifier = Modifier,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    childId: String?,
    viewModel: GiveDashboardViewModel = daggerViewModel { factory: GiveDashboardViewModel.Factory -> factory.create(childId!!) },
) {
    // Runs before any state is read, so a null childId throws here even when a view model is
    // passed in.
    GiveAnalytics.ImpressGiveDashboardOnResume(childId!!)

    // The owner can be absent, and every back callback uses a safe call, so a back tap then does
    // nothing.
    val backPressDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Called outside the state branches, so events are acted on whichever UI state is showing.
    HandleUiEvent(uiEvent = state.uiEvent, onUiEventHandled = viewModel::clearEvent)

    Screen(
        modifier = modifier.testTag("GiveDashboard:screen"),
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This when only chooses the nav bar and dialog; SDUiDashboard below is composed in
            // every state, including Loading and Error. Any other UiState subtype shows no nav
            // bar.
            when (val s = state) {
                is GiveDashboardViewModel.UiState.Loading -> LoadingNavBar(
                    onBackClick = { backPressDispatcher?.onBackPressed() },
                )

                is GiveDashboardViewModel.UiState.Error -> ErrorNavBar(
                    onRetryClick = viewModel::loadDashboardInfo,
                    onBackClick = { backPressDispatcher?.onBackPressed() },
                )

                is GiveDashboardViewModel.UiState.Data -> {
                    // With user info the nav bar shows avatar and name; without it, a plain back
                    // bar with the same title.
                    if (s.userInfo != null) {
                        LoadedNavBar(
                            title = s.navBarTitle,
                            avatarUrl = s.userInfo.avatarUrl,
                            firstName = s.userInfo.firstName,
                            lastName = s.userInfo.lastName,
                            onBackClick = { backPressDispatcher?.onBackPressed() },
                        )
                    } else {
                        Component.TopNavBar.Back.Base(
                            title = s.navBarTitle,
                            onBackClick = { backPressDispatcher?.onBackPressed() },
                        )
                    }
                    // Shown while the state holds a dialog; cancel and outside dismissal both go
                    // to onCancelConfirmationDialog.
                    s.confirmationDialog?.let { dialog ->
                        AlertDialog.Base(
                            title = stringResource(id = R.string.give_confirmation_exit_dialog_title),
                            description = stringResource(id = R.string.give_confirmation_exit_dialog_description),
                            startButtonText = stringResource(id = R.string.give_confirmation_exit_dialog_cancel_cta),
                            onStartButtonClick = viewModel::onCancelConfirmationDialog,
                            onDismissRequest = viewModel::onCancelConfirmationDialog,
                            endButtonText = stringResource(id = R.string.give_confirmation_exit_dialog_positive_cta),
                            onEndButtonClick = { viewModel.onWeblinkNavigationConfirmed(action = dialog.action) },
                        )
                    }
                }

                else -> {}
            }

            // Read here because composition locals cannot be read inside the suspend handlers
            // below, which capture this value.
            val uriHandler = LocalUriHandler.current

            // Each handler declares its actionClass, and its handle method casts without checking,
            // so it relies on being given only actions of that class.
            SDUiDashboard(
                childId = childId,
                url = "/v1/give-bff/sdui/experience/give_dashboard",
                componentParsersProvider = GiveDashboardComponentParsersProvider,
                actionParsersProvider = GiveDashboardActionParsersProvider,
                modifier = Modifier.fillMaxSize(),
                dispatcher = dispatcher,
                actionHandlers = listOf(
                    object : ActionHandler<SDUiAction> {
                        // Widens Class<DeeplinkAction> to Class<SDUiAction> so both handlers share
                        // the list's element type.
                        @Suppress("UNCHECKED_CAST")
                        override val actionClass: Class<SDUiAction> = DeeplinkAction::class.java as Class<SDUiAction>

                        @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                        override suspend fun handle(action: SDUiAction): Result<Unit> {
                            val deeplinkAction = action as DeeplinkAction
                            // Opens the link directly, without going through the view model, then
                            // reports success.
                            uriHandler.openUri(deeplinkAction.deeplink)
                            return Result.success(Unit)
                        }
                    },
                    object : ActionHandler<SDUiAction> {
                        // Same widening cast, for WeblinkAction.
                        @Suppress("UNCHECKED_CAST")
                        override val actionClass: Class<SDUiAction> = WeblinkAction::class.java as Class<SDUiAction>

                        @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
                        override suspend fun handle(action: SDUiAction): Result<Unit> {
                            val weblinkAction = action as WeblinkAction
                            // The view model decides what to do with the weblink; success is
                            // reported whatever it does.
                            viewModel.handleWeblinkAction(weblinkAction)
                            return Result.success(Unit)
                        }
                    },
                ),
            )
        }
    }
}

/**
 * Handles the emitted one off UI events from the GiveDashboardViewModel
 */
@Composable
private fun HandleUiEvent(
    uiEvent: GiveDashboardViewModel.Event?,
    onUiEventHandled: (Long) -> Unit,
) {
    // A null event leaves nothing to do, and returning early also skips the LaunchedEffect.
    val event = uiEvent ?: return
    val uriHandler = LocalUriHandler.current

    // Keyed on the event, so a recomposition with the same event does not open the URI again,
    // while a new event restarts the effect.
    LaunchedEffect(event) {
        when (event) {
            is GiveDashboardViewModel.Event.OpenDeeplink -> {
                uriHandler.openUri(event.deeplink)
                // Passing the id lets the view model clear exactly this event.
                onUiEventHandled(event.id)
            }
        }
    }
}
