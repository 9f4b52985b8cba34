/*
 * Holds the dashboard's pager, the scroll state of each page and the visibility of the plan card,
 * and wires them to view model callbacks. The remember function builds one instance for each
 * combination of pager, list map and scope. It then starts effects that report the settled page,
 * follow the selected plan index, report only drag-caused page changes and reset the page lists
 * when the plans change.
 */
package me.greenlight.upgrades.plansdashboard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

@Stable
class PlansDashboardScreenState(
    val pager: PagerState,
    private val syncedLazyListStates: SnapshotStateMap<Int, LazyListState>,
    private val scope: CoroutineScope,
    private val onTabClickAction: (Int) -> Unit,
) {

    /**
     * Starts true; updateShouldPlanCard changes it, and because it is snapshot state, composables
     * that read it recompose.
     */
    private val shouldShowPlanCardState = mutableStateOf(true)

    val shouldShowPlanCard: Boolean
        get() = shouldShowPlanCardState.value

    /**
     * The scroll animation runs asynchronously on scope, so the tab action is invoked before the
     * scroll finishes.
     */
    val onTabClick: (Int) -> Unit = { index ->
        scope.launch { pager.animateScrollToPage(index) }
        onTabClickAction.invoke(index)
    }

    fun updateShouldPlanCard(value: Boolean) {
        shouldShowPlanCardState.value = value

    }

    @Composable
    fun lazyListStateOf(page: Int): LazyListState {
        // Creates and caches a list state the first time a page asks for one; later calls return
        // the same instance, so each page keeps its scroll position.
        return syncedLazyListStates.getOrPut(page) { rememberLazyListState() }
    }
}

@Composable
fun rememberPlansDashboardScreenState(
    viewState: PlansDashboardViewState.Loaded,
    syncedLazyListStates: SnapshotStateMap<Int, LazyListState> = rememberSyncedLazyListStates(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    pager: PagerState = rememberPagerState(initialPage = viewState.indexOfSelectedPlan) { viewState.plans.size },
    onTabClickAction: (Int) -> Unit,
    onHandleSelectedPlan: (Int) -> Unit,
    onPagerSwiped: (Int) -> Unit,
): PlansDashboardScreenState {

    // The effects and the remembered instance call through these, so they always see the latest
    // callbacks without being restarted or rebuilt.
    val onTabClickActionRemembered by rememberUpdatedState(onTabClickAction)
    val onHandleSelectedPlanRemembered by rememberUpdatedState(onHandleSelectedPlan)
    val onPagerSwipedRemembered by rememberUpdatedState(onPagerSwiped)

    val isPagerBeingDragged by pager.interactionSource.collectIsDraggedAsState()

    val screenState =
        remember(
            syncedLazyListStates,
            coroutineScope,
            pager,
        ) {
            PlansDashboardScreenState(
                pager,
                syncedLazyListStates,
                coroutineScope,
                { onTabClickActionRemembered(it) },
            )
        }

    // Reports each new settled page once; the initial page is also reported when the effect
    // starts.
    LaunchedEffect(pager) {
        snapshotFlow { pager.settledPage }
            .distinctUntilChanged()
            .collect(onHandleSelectedPlanRemembered)
    }

    LaunchedEffect(viewState.indexOfSelectedPlan) {
        launch {
            // Skips the scroll when the pager already rests on the selected plan, e.g. after the
            // user swiped there.
            if (viewState.indexOfSelectedPlan != pager.settledPage) {
                pager.animateScrollToPage(viewState.indexOfSelectedPlan)
            }
        }
    }

    // Only report page changes caused by the user dragging the pager
    LaunchedEffect(pager) {
        // Page changes made by tab clicks or programmatic scrolls happen while isPagerBeingDragged
        // is false, so they are dropped.
        snapshotFlow { pager.currentPage }
            .filter { isPagerBeingDragged }
            .distinctUntilChanged()
            .collect { onPagerSwipedRemembered(it) }
    }

    // When the plans list changes, every cached page list scrolls back to its first item, one page
    // after another.
    LaunchedEffect(viewState.plans) {
        syncedLazyListStates.values.forEach { it.animateScrollToItem(0) }
    }

    return screenState
}
