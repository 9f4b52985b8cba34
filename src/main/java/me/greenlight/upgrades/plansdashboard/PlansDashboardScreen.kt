/*
 * Renders the plans dashboard from its view state. One-shot events are handled first. Only once
 * the state is loaded does it build a screen state that turns tab clicks, swipes and selected
 * pages into view model calls. The content then draws each plan page as server-driven UI.
 */
package me.greenlight.upgrades.plansdashboard

import androidx.compose.runtime.Composable
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.upgrades.plansdashboard.ui.PlansDashboardContent
import me.greenlight.upgrades.plansdashboard.ui.PlansDashboardSDUi
import me.greenlight.upgrades.plansdashboard.ui.PlansDashboardSideEffects

@Composable
fun PlansDashboardScreen(
    state: PlansDashboardViewState,
    actionHandlers: List<ActionHandler<out SDUiAction>>,
    viewModel: PlansDashboardViewModel,
    deepLinkHandler: (String) -> Unit,
    webLinkHandler: (String) -> Unit,
) {
    // This runs before the loaded check, so events raised while the state is not yet Loaded are
    // still handled.
    PlansDashboardSideEffects(
        event = state.uiEvent,
        viewModel = viewModel,
        deepLinkHandler = deepLinkHandler,
        webLinkHandler = webLinkHandler
    )

    if (state !is PlansDashboardViewState.Loaded) return

    // The callbacks receive pager or tab indices, which index into state.plans to find the plan
    // type to log.
    val screenState: PlansDashboardScreenState = rememberPlansDashboardScreenState(
        viewState = state,
        onTabClickAction = { index: Int ->
            viewModel.logTabSelected(state.plans[index].planType)
        },
        onHandleSelectedPlan = { index ->
            viewModel.handleSelectedPlan(index = index)
        },
        onPagerSwiped = { index ->
            viewModel.logPagerSwiped(state.plans[index].planType)
        }
    )

    // The trailing lambda draws page index with the same screen state, so every page shares one
    // pager and one map of list states.
    PlansDashboardContent(
        state = state,
        screenState = screenState,
        onCtaClick = { ctaNextAction, planChangeTo ->
            viewModel.handleCtaTapped(
                action = ctaNextAction,
                plan = planChangeTo
            )
        },
    ) { index, modifier ->
        PlansDashboardSDUi(
            modifier = modifier,
            page = index,
            viewState = state,
            screenState = screenState,
            actionHandlers = actionHandlers,
        )
    }
}
