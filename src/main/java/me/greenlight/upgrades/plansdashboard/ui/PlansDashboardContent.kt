/*
 * Renders the loaded plans dashboard as a back-navigating top bar, a row of tabs named after each
 * plan, a horizontal pager of plan pages, and a call-to-action button. The pager state held in
 * PlansDashboardScreenState is shared by the tabs, the pager and the button, so the current page
 * index picks which plan's CTA appears. Page bodies come from the caller through sduiContent, by
 * page index. A preview feeds a locally held Loaded state into the same content with empty
 * callbacks.
 */
package me.greenlight.upgrades.plansdashboard.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.debounced
import me.greenlight.ui.element.ByName
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.IconPlacement
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.upgrades.data.models.PlanCtaNextAction
import me.greenlight.upgrades.data.models.PlansDashboardDTO
import me.greenlight.upgrades.plansdashboard.PlansDashboardScreenState
import me.greenlight.upgrades.plansdashboard.PlansDashboardViewState
import me.greenlight.upgrades.plansdashboard.components.preview.PlanInfoPreviewProvider
import me.greenlight.upgrades.plansdashboard.rememberPlansDashboardScreenState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlansDashboardContent(
    state: PlansDashboardViewState.Loaded,
    screenState: PlansDashboardScreenState,
    onCtaClick: (ctaAction: PlanCtaNextAction, planType: FamilyPlanType) -> Unit,
    sduiContent: @Composable (Int, Modifier) -> Unit,
) {
    val plans = state.plans

    // The owner can be absent outside an activity host, so this may be null and the back tap then
    // does nothing.
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Recomputed only when the page or the plan list changes. The index reads straight into plans,
    // so the list must have an entry for every pager page; an empty list throws here.
    val currentPlan = remember(screenState.pager.currentPage, plans) {
        plans[screenState.pager.currentPage]
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Component.TopNavBar.Back.Base(
            "All Plans",
            { backPressedDispatcher?.onBackPressed() },
        )

        val pagerState = screenState.pager

        Tabs(
            currentPage = pagerState.currentPage,
            tabs = remember(plans) { plans.map { it.displayName } },
            onTabClick = screenState.onTabClick,
        )

        BoxWithConstraints(
            modifier = Modifier.weight(1f),
        ) {
            // Every page overwrites this from its measured width, converting pixels to dp with the
            // current density; for example, 1080 px at density 3 gives 360.dp.
            var pageWidth by remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current
            // Setting beyondViewportPageCount to plans.size keeps every page composed even when
            // off-screen. Keying pages by planType ties each page's state to its plan rather than
            // its position, so plan types must not repeat.
            HorizontalPager(
                modifier = Modifier.fillMaxSize(),
                state = pagerState,
                contentPadding = PaddingValues(horizontal = GLUiTheme.spacing.md),
                beyondViewportPageCount = plans.size,
                pageSpacing = GLUiTheme.spacing.sm,
                key = { plans[it].planType },
            ) { index ->
                sduiContent(
                    index,
                    Modifier
                        .fillMaxSize()
                        .onSizeChanged { size -> pageWidth = with(density) { size.width.toDp() } },
                )
            }
        }

        // The button appears only when the current plan has a CTA. Taps are debounced for 2500 ms
        // on a SimpleAction and not at all otherwise. The button shows loading while the view
        // state carries a pending uiEvent.
        currentPlan.cta?.let { cta ->
            Element.Button.ByName(
                name = cta.buttonType,
                title = cta.text,
                onClick = debounced(if (cta.nextAction is PlanCtaNextAction.SimpleAction) 2500L else 0L) {
                    // Passes the plan type of the page shown when this lambda was composed, not
                    // one read at tap time.
                    onCtaClick.invoke(cta.nextAction, currentPlan.planType)
                },
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                iconPlacement = IconPlacement.Leading,
                loading = state.uiEvent != null,
            )
        }
    }
}

// Lets the content extend over the parent's horizontal padding on both sides.
private fun Modifier.ignoreHorizontalParentPadding(horizontal: Dp) = this.layout { measurable, constraints ->
    val overrideconstraints = constraints.copy(
        maxWidth = constraints.maxWidth + horizontal.roundToPx() * 2,
    )
    // The child is measured against a max width larger by twice the horizontal padding in pixels;
    // for example, 16.dp at density 2 adds 64 px.
    val placeable = measurable.measure(overrideconstraints)
    // The reported size is the child's own measured size, and it is placed at the origin. The
    // widened part therefore runs past the right edge rather than being centred.
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}

@Composable
@Preview
private fun PreviewPlansDashboardContent(
    @PreviewParameter(PlanInfoPreviewProvider::class) plans: List<PlansDashboardDTO.PlanInfo>,
) {
    // The preview's state starts with INFINITY in both plan-type slots and a null event, so the
    // button is not loading.
    var vs by remember {
        mutableStateOf(
            PlansDashboardViewState.Loaded(
                FamilyPlanType.INFINITY,
                FamilyPlanType.INFINITY,
                plans,
                null,
            ),
        )
    }

    // Selecting a page copies the preview state with that page's plan type as selectedPlan, which
    // recomposes the preview with the new Loaded value.
    val screenState = rememberPlansDashboardScreenState(
        viewState = vs,
        onTabClickAction = {},
        onHandleSelectedPlan = { index ->
            val planType = vs.plans[index].planType
            vs = vs.copy(selectedPlan = planType)
        },
        onPagerSwiped = {},
    )
    GLUiTheme {
        Screen {
            PlansDashboardContent(
                state = vs,
                screenState = screenState,
                onCtaClick = { _, _ -> },
                sduiContent = { _, _ -> },
            )
        }
    }
}
