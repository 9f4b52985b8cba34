/*
 * Shows a server-driven notification hub that reloads its content every time the screen resumes.
 * The resume reload hides the pull-to-refresh spinner. A pull by the user shows it only while data
 * that was already loaded is being reloaded. The silentRefresh flag links the resume effect to the
 * state effect. The first effect sets the flag, and the second clears it once the state leaves
 * Loading. SDUi draws the content inside the pull-refresh container.
 */
package me.greenlight.notifications.hub.sdui

import androidx.compose.foundation.layout.fillMaxSize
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
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUiExperienceState
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.sdui.experience.SDUi
import me.greenlight.ui.component.PullRefresh

@Composable
fun SDUiNotificationHubScreen(
    viewModel: SDUiViewModel,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // Hides the pull-refresh indicator for refreshes started on resume
    var silentRefresh by rememberSaveable(viewModel) { mutableStateOf(false) }

    // The Unit key starts this once per composition, and repeatOnLifecycle runs the block again on
    // every resume, the first one included.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            silentRefresh = true
            viewModel.refresh()
        }
    }

    val uiState = viewModel.state.collectAsStateWithLifecycle()

    // Clearing the flag only after a non-Loading state arrives keeps the spinner hidden for the
    // whole resume refresh, so a later pull will show it.
    LaunchedEffect(uiState.value) {
        if (uiState.value !is SDUiExperienceState.Loading) {
            silentRefresh = false
        }
    }

    val showPullRefresh = shouldShowPullRefresh(uiState.value) && !silentRefresh
    // Pulling is turned off during any load, so a second refresh cannot begin while one is
    // running.
    PullRefresh(refreshing = showPullRefresh, refresh = viewModel::refresh, enabled = uiState.value !is SDUiExperienceState.Loading) {
        SDUi(
            viewModel = viewModel,
            refreshEagerly = true,
            modifier = Modifier.fillMaxSize(),
            actionHandlers = actionHandlers
        )
    }
}

/**
 * Loading with hasData false, as on a first load, returns false, so no spinner appears over empty
 * content.
 */
private fun shouldShowPullRefresh(state: SDUiExperienceState): Boolean =
    state is SDUiExperienceState.Loading && state.hasData
