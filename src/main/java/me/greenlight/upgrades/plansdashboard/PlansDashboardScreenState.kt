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

@Stable
class PlansDashboardScreenState(
    val pager: PagerState,
    private val syncedLazyListStates: SnapshotStateMap<Int, LazyListState>,
    private val scope: CoroutineScope,
    private val onTabClickAction: (Int) -> Unit,
) {

    /**
     * The plan card is shown from the start until updateShouldPlanCard sets this to false.
     */
    private val shouldShowPlanCardState = mutableStateOf(true)

    val shouldShowPlanCard: Boolean
        get() = shouldShowPlanCardState.value

    /**
     * The scroll animation is launched in a coroutine, so onTabClickAction runs right away, before
     * the pager reaches the page.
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
        // Each page gets one LazyListState in the shared map, created only the first time that
        // page asks for it.
        return syncedLazyListStates.getOrPut(page) { rememberLazyListState() }
    }
}
