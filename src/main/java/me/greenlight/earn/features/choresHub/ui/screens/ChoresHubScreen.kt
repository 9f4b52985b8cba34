/*
 * Draws a chores hub with an optional row of child-profile tabs above a horizontal pager that
 * holds one server-driven page per child. ChoresHubScreen only lays out the frame and spacing, and
 * ChildProfileSelection builds the tabs and pager from the view state. A tab click scrolls the
 * pager and reports the index through onTabSelected. The page that is current also reports its
 * index when its destination composes. Each page builds an SDUiViewModel from that child's id and
 * passes it to SDUiChoresHubScreen with the shared action handlers and refresh flag.
 */
package me.greenlight.earn.features.choresHub.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.launch
import me.greenlight.earn.actions.ChoresHubActionParsersProvider
import me.greenlight.earn.features.choresHub.data.contracts.ChoresHubViewState
import me.greenlight.earn.features.choresHub.data.model.ChildProfile
import me.greenlight.earn.features.choresHub.ui.extensions.toChoresBFFEndpoint
import me.greenlight.earn.features.choresHub.ui.extensions.toTabs
import me.greenlight.earn.sdui.ChoresHubComponentParsers
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.ui.Screen
import me.greenlight.ui.component.PersonSelection
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Lg

@Composable
fun ChoresHubScreen(
    state: ChoresHubViewState,
    onTabSelected: (Int) -> Unit,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    shouldTriggerRefresh: Boolean = false,
) {
    Screen {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Element.Space.Vertical.Lg()
            // The refresh flag reaches every child page unchanged, so a true value applies to all
            // profiles at once.
            ChildProfileSelection(state, onTabSelected, actionHandlers, shouldTriggerRefresh)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ChildProfileSelection(
    state: ChoresHubViewState,
    onTabSelected: (Int) -> Unit,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    triggerRefresh: Boolean,
) {
    when {
        // With no profiles nothing is drawn below the spacer: no tabs, no pager, and no pager
        // state is remembered.
        state.childProfiles.isEmpty() -> return
    }

    // The start page comes from selectedTabIndex only when the state is first remembered. The
    // page-count lambda reads the list each time, so the pager follows profiles being added or
    // removed.
    val pagerState = rememberPagerState(initialPage = state.selectedTabIndex) { state.childProfiles.size }
    val coroutineScope = rememberCoroutineScope()

    if (state.showPersonSelection) {
        PersonSelection(
            selectedTabIndex = state.selectedTabIndex,
            tabs = state.childProfiles.toTabs(),
            onTabClicked = { index: Int ->
                coroutineScope.launch {
                    // scrollToPage suspends, so it runs in the remembered scope and jumps without
                    // animation. onTabSelected below fires at once, before the scroll ends.
                    pagerState.scrollToPage(index)
                }
                onTabSelected(index)
            },

            modifier = Modifier.fillMaxWidth(),
        )
    }

    HorizontalPager(
        state = pagerState,
        beyondViewportPageCount = state.childProfiles.size,
    ) { page ->
        val childProfile = state.childProfiles[page]

        // Each child profile page gets its own NavHost, so its view model and view state
        // are kept apart from the other profiles.
        NavHost(
            navController = rememberNavController(),
            startDestination = childProfile.currentChildTabId,
        ) {
            composable(childProfile.currentChildTabId) {
                when (page) {
                    // This call happens during composition, so it fires whenever the visible
                    // page's destination composes or recomposes, not only on a swipe.
                    pagerState.currentPage -> onTabSelected(pagerState.currentPage)
                }

                // The view model is scoped to this page's back stack entry. Its experience key is
                // the child's id turned into an endpoint.
                val viewModel: SDUiViewModel = viewModel(
                    factory = SDUiViewModel.factory(
                        experienceKey = childProfile.id.toChoresBFFEndpoint(),
                        componentParsersProvider = ChoresHubComponentParsers,
                        actionParsersProvider = ChoresHubActionParsersProvider,
                    ),
                )
                SDUiChoresHubScreen(
                    viewModel = viewModel,
                    actionHandlers = actionHandlers,
                    shouldTriggerRefresh = triggerRefresh,
                )
            }
        }
    }
}

@Preview
@Composable
private fun ChoresHubScreenPreview() {
    // The preview shows two profiles with the first one selected and no action handlers.
    ChoresHubScreen(
        ChoresHubViewState(
            0,
            listOf(
                ChildProfile(0, "John", "Soe", ""),
                ChildProfile(1, "Breanne", "Soe", ""),
            ),
        ),
        onTabSelected = {},
        actionHandlers = emptyList(),
    )
}
