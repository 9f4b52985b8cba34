package me.greenlight.upgrades.plansdashboard

import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@Composable
fun rememberPlansDashboardScreenState(
    viewState: PlansDashboardViewState.Loaded,
    syncedLazyListStates: SnapshotStateMap<Int, LazyListState> = rememberSyncedLazyListStates(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    pager: PagerState = rememberPagerState(initialPage = viewState.indexOfSelectedPlan),
    onTabClickAction: (Int) -> Unit,
    onHandleSelectedPlan: (Int) -> Unit,
    onPagerSwiped: (Int) -> Unit,
): PlansDashboardScreenState {

    // These wrappers let the long-running effects below call the newest callbacks without
    // restarting when a caller passes a new lambda.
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
                onTabClickActionRemembered,
            )
        }

    // settledPage changes only once a scroll has come to rest, so the handler is not called for
    // pages passed through mid-animation.
    LaunchedEffect(pager) {
        snapshotFlow { pager.settledPage }
            .distinctUntilChanged()
            .collect(onHandleSelectedPlanRemembered)
    }

    // Changing the selected index restarts this effect, which cancels any scroll still running
    // toward the old index.
    LaunchedEffect(viewState.indexOfSelectedPlan) {
        launch {
            // Skipping an already-settled page avoids a no-op animation.
            if (viewState.indexOfSelectedPlan != pager.settledPage) {
                pager.animateScrollToPage(viewState.indexOfSelectedPlan)
            }
        }
    }

    // Only report page changes caused by the user dragging the pager
    LaunchedEffect(pager) {
        snapshotFlow { pager.currentPage }
            .filter { isPagerBeingDragged }
            .distinctUntilChanged()
            .collect(onPagerSwipedRemembered)
    }

    // A new plans list scrolls every synced list back to its first item.
    LaunchedEffect(viewState.plans) {
        syncedLazyListStates.values.forEach { it.animateScrollToItem(0) }
    }

    return screenState
}
