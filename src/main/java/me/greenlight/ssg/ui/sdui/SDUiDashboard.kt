/*
 * Shows a server-driven UI experience loaded from url inside a pull-to-refresh container. A view
 * model keyed by the url loads and parses components and actions, and the composable asks it to
 * refresh each time the lifecycle reaches RESUMED. Its collected state drives the refresh
 * indicator, which appears only while reloading data already shown, and not for reloads started by
 * resuming.
 */
package me.greenlight.ssg.ui.sdui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.parse.ActionParsersProvider
import me.greenlight.sdui.data.parse.ComponentParsersProvider
import me.greenlight.sdui.experience.SDUi
import me.greenlight.sdui.experience.SDUiExperienceState
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.ui.component.PullRefresh

@Composable
fun SDUiDashboard(
    childId: String?,
    url: String,
    componentParsersProvider: ComponentParsersProvider,
    actionParsersProvider: ActionParsersProvider,
    modifier: Modifier = Modifier,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    actionHandlers: List<ActionHandler<out SDUiAction>> = emptyList(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // A non-null childId becomes a contextUserId query parameter; null gives an empty map.
    val viewModel = viewModel<SDUiViewModel>(
        factory = SDUiViewModel.factory(
            experienceKey = url,
            componentParsersProvider = componentParsersProvider,
            actionParsersProvider = actionParsersProvider,
            additionalQueryParameters = childId?.let { mapOf("contextUserId" to it) }.orEmpty(),
            dispatcher = dispatcher,
        ),
    )
    // Set while a refresh triggered by resuming is loading, so the pull-refresh indicator stays hidden.
    var initiatedRefresh by rememberSaveable(viewModel) { mutableStateOf(false) }

    // Keyed on Unit, so this runs once per entry into composition; repeatOnLifecycle reruns the
    // block on every resume, including the first one.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            initiatedRefresh = true
            viewModel.refresh()
        }
    }

    val state by viewModel.state.collectAsStateWithLifecycle()

    // Clears the flag once loading ends, so a later pull refresh shows the indicator again.
    LaunchedEffect(state) {
        if (state !is SDUiExperienceState.Loading) {
            initiatedRefresh = false
        }
    }

    // Loading with data after a pull gives true; the same state after a resume gives false.
    val showPullRefresh = shouldShowPullRefresh(state) && !initiatedRefresh

    // Pulling is disabled while loading, so refreshes cannot overlap from here.
    PullRefresh(
        refreshing = showPullRefresh,
        refresh = { viewModel.refresh() },
        enabled = state !is SDUiExperienceState.Loading,
    ) {
        SDUi(
            viewModel,
            false,
            modifier = modifier,
            actionHandlers = actionHandlers,
        )
    }
}

/**
 * False for a first load that has no data yet and for every state other than Loading.
 */
private fun shouldShowPullRefresh(state: SDUiExperienceState): Boolean {
    return state is SDUiExperienceState.Loading && state.hasData
}
