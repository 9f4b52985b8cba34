/*
 * Shows the details of one child's save goal, using a view model taken from the current
 * ViewModelStoreOwner and created there by a registry factory from the child and goal ids. The
 * view model's state flow drives the UI: a top bar, a hand-off of any pending one-off event, and
 * content chosen by state type. User actions go back to the view model as method references.
 * Reloads requested on resume and pull-to-refresh pass silent = true, while the error retry uses
 * loadData's default argument.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package me.greenlight.ssg.save.goal.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.greenlight.dagger.compose.viewModelRegistry
import me.greenlight.ssg.external.ErrorComponent
import me.greenlight.ssg.save.SaveNavGraph
import me.greenlight.ui.Screen

/*
 * Screen entry point: wires the view model, repeats the resume work while the
 * screen is resumed, and shows a column that switches between loading, error
 * and data content.
 */
@Composable
@SaveNavGraph
fun SaveGoalDetailsScreen(
    childId: String,
    goalId: String,
    model: SaveGoalDetailsViewModel = run {
        // checkNotNull throws IllegalStateException when no owner is provided, so composition
        // fails here instead of building a model with no store to hold it.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val registry = viewModelRegistry()
        viewModel(
            viewModelStoreOwner = owner,
            factory = viewModelFactory {
                initializer {
                    // The initializer runs only when the store has no model under the default key,
                    // which is derived from the class; later ids passed with the same owner reuse
                    // the stored instance.
                    registry.factory(SaveGoalDetailsViewModel.Factory::class.java).create(childId, goalId)
                }
            }
        )
    }
) {
    // Runs the resume work each time the lifecycle reaches RESUMED, cancelled again below it
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on Unit starts the effect once when it enters composition and keeps it through
    // recompositions.
    LaunchedEffect(Unit) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            model.loadData(silent = true)
        }
    }
    Screen(modifier = Modifier.testTag("GoalDetails:screen")) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Collection pauses while the lifecycle is below STARTED, which is the default minimum
            // state.
            val state: SaveGoalDetailsViewModel.UiState by model.state.collectAsStateWithLifecycle()

            TopNavBar(
                state = state,
                onEditClick = model::onEditClick,
                onShareClick = model::onShareClick
            )

            // clearEvent is handed over so a handled event can be removed from state and not acted
            // on again.
            HandleUiEvent(
                event = state.uiEvent,
                onEventHandled = model::clearEvent
            )

            // Binding state to current gives a local value that can be smart cast, which the
            // delegated property cannot be.
            when (val current = state) {
                is SaveGoalDetailsViewModel.UiState.Data ->
                    Details(
                        childId = childId,
                        data = current,
                        onPrimaryCtaClicked = model::onPrimaryCtaClick,
                        onSecondaryCtaClicked = model::onSecondaryCtaClick,
                        onRoundUpsToggled = model::onRoundsUpToggled,
                        onRoundUpsDialogDismissed = model::onRoundsUpDialogDismiss,
                        onRoundUpsDialogConfirmed = model::onRoundsUpDialogConfirm,
                        onShareClick = model::onShareClick,
                        onRecentActivityCtaClick = model::onRecentActivityCtaClick,
                        onPullRefresh = { model.loadData(silent = true) },
                        modifier = Modifier.fillMaxSize()
                    )

                is SaveGoalDetailsViewModel.UiState.Error ->
                    ErrorComponent(onRefresh = { model.loadData() })

                is SaveGoalDetailsViewModel.UiState.Loading -> Loading()
            }
        }
    }
}
