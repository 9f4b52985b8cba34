/*
 * Renders the Save dashboard for one child: a nav bar, chosen from the view model's UI state, sits
 * above a server-driven dashboard loaded from a fixed path. The screen builds its view model
 * through a registry factory, records an impression on resume and collects state with lifecycle
 * awareness. One-shot events carried in that state go to HandleUiEvent, which performs them and
 * reports their id back through clearEvent. Server-driven actions go either to the view model for
 * goal deletion or to the URI handler for deeplinks.
 */
package me.greenlight.ssg.save.dashboard

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import me.greenlight.dagger.compose.viewModelRegistry
import me.greenlight.sdui.action.actionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.ssg.save.SaveNavGraph
import me.greenlight.ssg.save.analytics.SaveAnalytics
import me.greenlight.ssg.save.dashboard.sdui.action.DeleteSavingsGoal
import me.greenlight.ssg.save.dashboard.sdui.SaveDashboardActionParsersProvider
import me.greenlight.ssg.save.dashboard.sdui.SaveDashboardComponentParsersProvider
import me.greenlight.ssg.ui.ErrorNavBar
import me.greenlight.ssg.ui.LoadedNavBar
import me.greenlight.ssg.ui.LoadingNavBar
import me.greenlight.ssg.ui.sdui.SDUiDashboard
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component

@SaveNavGraph(start = true)
@Composable
fun SaveDashboardScreen(
    modifier: Modifier = Modifier,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    childId: String? = null,
    model: SaveDashboardViewModel = viewModelRegistry().let { registry ->
        viewModel(
            factory = viewModelFactory {
                initializer {
                    // The factory needs a non-null childId, so the `!!` throws when the screen is
                    // first opened without one.
                    registry.factory(SaveDashboardViewModel.Factory::class.java).create(
                        childId = childId!!,
                        savedStateHandle = createSavedStateHandle()
                    )
                }
            }
        )
    }
) {
    // childId is asserted again here, so a null childId fails even when a model is passed in
    // directly.
    SaveAnalytics.ImpressScreenOnResume(
        screen = SaveAnalytics.Screen.Dashboard,
        childId = childId!!
    )
    // This is null when no back-dispatcher owner is provided, and every back click below then does
    // nothing.
    val backPressDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val state = model.state.collectAsStateWithLifecycle()

    // Events live inside the state, so clearing them by id is what stops the same event from being
    // handled again after recomposition.
    HandleUiEvent(
        event = state.value.uiEvent,
        onUiEventHandled = model::clearEvent
    )

    Screen(
        modifier = modifier.testTag("SaveDashboard:screen")
    ) {
        Column(modifier = Modifier) {
            when (val uiState = state.value) {
                is SaveDashboardViewModel.UiState.Data -> {
                    // When userInfo is present, a bar with the avatar and name is shown; otherwise
                    // a plain back bar with the same title is shown.
                    if (uiState.userInfo != null) {
                        LoadedNavBar(
                            title = uiState.navBarTitle,
                            avatarUrl = uiState.userInfo.avatarUrl,
                            firstName = uiState.userInfo.firstName,
                            lastName = uiState.userInfo.lastName,
                            onBackClick = { backPressDispatcher?.onBackPressed() }
                        )
                    } else {
                        Component.TopNavBar.Back.Base(
                            title = uiState.navBarTitle,
                            onBackClick = { backPressDispatcher?.onBackPressed() }
                        )
                    }
                }
                is SaveDashboardViewModel.UiState.Initialized -> {/* no op */}
                is SaveDashboardViewModel.UiState.Loading -> {
                    // The Initialized state draws no bar at all, while Loading draws this
                    // placeholder bar.
                    LoadingNavBar(
                        onBackClick = { backPressDispatcher?.onBackPressed() }
                    )
                }
                is SaveDashboardViewModel.UiState.Error -> {
                    // Retry asks the model to load the dashboard info again, which should move the
                    // state out of Error.
                    ErrorNavBar(
                        onRetryClick = model::loadDashboardInfo,
                        onBackClick = { backPressDispatcher?.onBackPressed() }
                    )
                }
            }

            val handler = LocalUriHandler.current
            // The dashboard is composed whatever the nav bar state is, including Loading and
            // Error. The delete handler suspends on the deferred returned by deleteSavingGoal, so
            // that call's result becomes the action's result.
            SDUiDashboard(
                childId = childId,
                url = "/v1/save-bff/sdui/experience/save_dashboard",
                componentParsersProvider = SaveDashboardComponentParsersProvider,
                actionParsersProvider = SaveDashboardActionParsersProvider,
                modifier = Modifier.fillMaxSize(),
                dispatcher = dispatcher,
                actionHandlers = listOf(
                    actionHandler<DeleteSavingsGoal> { action ->
                        model.deleteSavingGoal(
                            savingGoalId = action.savingGoalId
                        ).await()
                    },
                    actionHandler<DeeplinkAction> { action ->
                        handler.openUri(action.deeplink)
                        // A deeplink action counts as a success as soon as openUri returns without
                        // throwing.
                        Result.success(Unit)
                    }
                )
            )
        }
    }
}

@Composable
private fun HandleUiEvent(
    event: SaveDashboardViewModel.Event?,
    onUiEventHandled: (Long) -> Unit
) {
    // A null event returns before the URI handler is read or any effect is started.
    if (event == null) return
    val uriHandler = LocalUriHandler.current
    // The effect is keyed on the event, so it starts again only when the event changes to a value
    // that is not equal to the previous one.
    LaunchedEffect(event) {
        when (event) {
            is SaveDashboardViewModel.Event.OpenDeeplink -> {
                uriHandler.openUri(event.deeplink)
                onUiEventHandled(event.id)
            }
        }
    }
}
