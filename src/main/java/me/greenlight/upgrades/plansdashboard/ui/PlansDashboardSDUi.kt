/*
 * Renders one pager page of the plans dashboard from server-driven UI content for the plan at that
 * page index. Each plan type gets its own SDUiViewModel, which requests the experience with a
 * "plan" query parameter. The page's scroll state is shared with the SDUi containers and watched
 * so the screen state learns whether the list is at its top.
 */
package me.greenlight.upgrades.plansdashboard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.component.standard.containers.LocalSDUiLazyListState
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUi
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.upgrades.plansdashboard.PlansDashboardScreenState
import me.greenlight.upgrades.plansdashboard.PlansDashboardViewState
import me.greenlight.upgrades.sdui.PlanDashboardActionParsersProvider
import me.greenlight.upgrades.sdui.PlanDashboardComponentParsersProvider

@Composable
fun PlansDashboardSDUi(
    modifier: Modifier = Modifier,
    page: Int,
    viewState: PlansDashboardViewState.Loaded,
    screenState: PlansDashboardScreenState,
    actionHandlers: List<ActionHandler<out SDUiAction>>
) {
    val lazyListState = screenState.lazyListStateOf(page)
    // Indexing throws if page is outside the plans list.
    val planInfo = viewState.plans[page]
    val planType = planInfo.planType.toString()
    val plansDashboardViewModelFactory = SDUiViewModel.factory(
        experienceKey = "/v1/plans-bff/sdui/experience/plans",
        componentParsersProvider = PlanDashboardComponentParsersProvider,
        actionParsersProvider = PlanDashboardActionParsersProvider,
        additionalQueryParameters = mapOf("plan" to planType)
    )
    // Keying by plan type gives each plan its own ViewModel; without the key, every page would
    // share one ViewModel and one plan's content.
    val sduiViewModel = viewModel<SDUiViewModel>(
        key = planType,
        factory = plansDashboardViewModelFactory
    )

    LaunchedEffect(lazyListState) {
        // Emits only on changes: scrolling from index 0 to 1 sends false once, not on every
        // scroll.
        snapshotFlow { lazyListState.firstVisibleItemIndex == 0 }
            .distinctUntilChanged()
            .collect { atTop -> screenState.updateShouldPlanCard(atTop) }
    }

    // Refreshes again whenever a new plans list arrives.
    LaunchedEffect(viewState.plans) {
        sduiViewModel.refresh()
    }

    LaunchedEffect(screenState.pager.currentPage) {
        // Only the current page refreshes when the pager moves, so off-screen pages skip the call.
        if (page == screenState.pager.currentPage) {
            sduiViewModel.refresh()
        }
    }

    // SDUi containers read this local to use this page's scroll state.
    CompositionLocalProvider(LocalSDUiLazyListState provides lazyListState) {
        SDUi(
            viewModel = sduiViewModel,
            refreshEagerly = true,
            modifier = modifier,
            actionHandlers = actionHandlers
        )
    }
}
