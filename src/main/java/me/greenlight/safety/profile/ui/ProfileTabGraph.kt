/*
 * Adds a navigation destination for a single profile, using its tab id as the route, that shows a
 * server-driven dashboard. Invoking the object with a graph builder registers the route. The
 * route's content builds a dashboard view model from the profile's experience key and extra query
 * parameters, then renders it with the given action handlers. On every lifecycle resume, a
 * lifecycle observer refreshes the dashboard and reports the pager's current profile through the
 * tab-selected callback.
 */
package me.greenlight.safety.profile.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import kotlinx.coroutines.Dispatchers

import me.greenlight.safety.profile.hub.Profile
import me.greenlight.safety.profile.hub.SafetyHubViewState
import me.greenlight.safety.profile.sdui.SDUiDashboard
import me.greenlight.safety.profile.sdui.safetyProfileComponentParsersProvider
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUiViewModel

internal class ProfileTabGraph(
    val profile: Profile,
    val lifecycleOwner: LifecycleOwner,
    val actionHandlers: List<ActionHandler<out SDUiAction>>,
    val onTabSelected: (Profile) -> Unit,
    val state: SafetyHubViewState,
    val pagerState: PagerState,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navHost: NavGraphBuilder) {
        navHost.composable(
            route = profile.tabId,
        ) {
            // Created through the factory only when no view model for this destination exists yet,
            // so recomposition reuses the same instance.
            val sduiViewModel: SDUiViewModel = viewModel(
                factory = SDUiViewModel.factory(
                    experienceKey = profile.sduiExperienceKey,
                    componentParsersProvider = safetyProfileComponentParsersProvider,
                    additionalQueryParameters = profile.sduiAdditionalParameters,
                    dispatcher = Dispatchers.Default,
                ),
            )
            // Keyed on the view model, so a new view model instance starts again from false.
            var silentRefresh by rememberSaveable(sduiViewModel) { mutableStateOf(false) }

            // The flag is set before the refresh starts. The reported profile comes from the
            // pager's current page, not from this tab's own profile. For example, with the pager
            // on page 1, state.profiles[1] is passed.
            val updateDashboard: () -> Unit = {
                silentRefresh = true
                sduiViewModel.refresh()
                onTabSelected(state.profiles[pagerState.currentPage])
            }

            // Keyed on the owner, so a different owner removes the old observer and registers a
            // new one.
            DisposableEffect(lifecycleOwner) {
                // Refresh the dashboard each time the lifecycle resumes
                val lifeCycleObserver = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        updateDashboard()
                    }
                }
                lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)

                // Removing the observer when the effect leaves composition stops refreshes for a
                // destination that is no longer shown.
                onDispose { lifecycleOwner.lifecycle.removeObserver(lifeCycleObserver) }
            }

            SDUiDashboard(
                viewModel = sduiViewModel,
                actionHandlers = actionHandlers,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
