package me.greenlight.earn.features.choresHub.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUi
import me.greenlight.sdui.experience.SDUiExperienceState
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.ui.component.PullRefresh
import me.greenlight.ui.token.GLUiTheme

/**
 * SDUi chores-hub screen. Renders an [SDUi] experience bound to [viewModel]
 * inside a pull-to-refresh container and refreshes the experience each time
 * the [lifecycleOwner] reaches the RESUMED state.
 */
@Composable
fun SDUiChoresHubScreen(
    viewModel: SDUiViewModel,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    /**
     * Each time this value changes, the experience is refreshed unless it is
     * already loading.
     */
    shouldTriggerRefresh: Boolean = false,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // True while a resume-triggered refresh is loading, so that it does not
    // show the pull-to-refresh indicator.
    var silentRefresh by rememberSaveable(viewModel) { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // repeatOnLifecycle runs the block each time the owner reaches RESUMED and cancels it when
        // the owner drops below, so coming back to the screen refreshes again. The Unit key starts
        // this loop only once per composition.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Set before refresh() so the Loading state it emits is already marked silent and the
            // indicator stays hidden.
            silentRefresh = true
            viewModel.refresh()
        }
    }
    // Clear the silent flag once the experience leaves the Loading state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on state, so this reruns on every state emission, not only the first.
    LaunchedEffect(state) {
        if (state !is SDUiExperienceState.Loading) silentRefresh = false
    }
    // Runs on first composition as well as on each change of the flag.
    LaunchedEffect(shouldTriggerRefresh) {
        if (state !is SDUiExperienceState.Loading) {
            viewModel.refresh()
        }
    }
    // Only a reload over existing data counts. A first load with hasData false never shows the
    // indicator.
    fun shouldShowPullRefresh(state: SDUiExperienceState): Boolean =
        state is SDUiExperienceState.Loading && state.hasData
    val isRefreshing = shouldShowPullRefresh(state) &&
        !silentRefresh
    // Pull-to-refresh is disabled while the experience is loading.
    val isLoadingModalActive = state is SDUiExperienceState.Loading
    // Because enabled is false whenever the state is Loading, a new pull is blocked while the
    // indicator shows, so this gesture never starts a second refresh on top of a running one.
    PullRefresh(
        refreshing = isRefreshing,
        refresh = { viewModel.refresh() },
        enabled = !isLoadingModalActive,
    ) {
        SDUi(
            viewModel = viewModel,
            refreshEagerly = true,
            modifier = Modifier.fillMaxSize(),
            actionHandlers = actionHandlers,
        )
    }
}

@Preview
@Composable
fun SDUiKidsChoresHubEmptyStatePreview() {
    GLUiTheme {
        ComposableSingletonsSDUiChoresHubScreenKt.lambda_2()
    }
}

@Preview
@Composable
fun SDUiKidsChoresHubEngagedNothingDueStatePreview() {
    GLUiTheme {
        ComposableSingletonsSDUiChoresHubScreenKt.lambda_4()
    }
}

@Preview
@Composable
fun SDUiKidsChoresHubEngagedDueStatePreview() {
    GLUiTheme {
        ComposableSingletonsSDUiChoresHubScreenKt.lambda_6()
    }
}

@Preview
@Composable
fun SDUiKidsChoresHubErrorStatePreview() {
    GLUiTheme {
        ComposableSingletonsSDUiChoresHubScreenKt.lambda_8()
    }
}
