/*
 * Renders a server-driven UI experience inside a pull-to-refresh container and refreshes it each
 * time the lifecycle reaches RESUMED. Resume refreshes are marked silent so they show no spinner.
 * The silent flag clears once the view model's state leaves Loading, and the spinner appears only
 * for a Loading state that already has data.
 */
package me.greenlight.accountsHub.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUi
import me.greenlight.sdui.experience.SDUiExperienceState
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.ui.component.PullRefresh

@Composable
fun SDUiMoneyHubScreen(
    viewModel: SDUiViewModel,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    shouldDelayRefresh: Boolean = false,
) {
    // Set while a refresh triggered on resume is running, so it doesn't show the pull-refresh indicator.
    val silentRefresh = rememberSaveable(viewModel) { mutableStateOf(false) }

    // Keyed on Unit, so it keeps the lifecycleOwner and shouldDelayRefresh from the first
    // composition. repeatOnLifecycle reruns the block on every resume and cancels it on pause, so
    // a pending delay is dropped if the screen leaves RESUMED within three seconds.
    LaunchedEffect(Unit) {
        lifecycleOwner
            .repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (shouldDelayRefresh) {
                    delay(3000L)
                }
                silentRefresh.value = true
                viewModel.refresh()
            }
    }
    val sdUiState by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(sdUiState) {
        if (sdUiState !is SDUiExperienceState.Loading) {
            silentRefresh.value = false
        }
    }
    // Example: a Loading state with hasData shows the spinner after a user pull, but not after a
    // resume refresh.
    val refreshing = sdUiState.shouldShowPullRefresh() && !silentRefresh.value
    val enabled = sdUiState !is SDUiExperienceState.Loading
    PullRefresh(refreshing = refreshing, refresh = { viewModel.refresh() }, enabled = enabled) {
        SDUi(
            viewModel,
            true,
            Modifier.fillMaxSize(),
            actionHandlers,
        )
    }
}

private fun SDUiExperienceState.shouldShowPullRefresh(): Boolean =
    this is SDUiExperienceState.Loading && hasData
