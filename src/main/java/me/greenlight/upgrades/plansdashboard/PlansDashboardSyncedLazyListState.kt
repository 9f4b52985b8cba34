package me.greenlight.upgrades.plansdashboard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Two LazyListStates are synced if they have the identical number of items, and the VisibleItemInfo for each LazyListItem matches.
 *
 * We don't do checks for this here.  Only that the scroll offsets are synced.
 */
@Composable
fun rememberSyncedLazyListStates(): SnapshotStateMap<Int, LazyListState> {
    val map = remember { mutableStateMapOf<Int, LazyListState>() }
    LaunchedEffect(map) {
        // This is a live view of the map, so states added later also join the sync.
        val list = map.values
        snapshotFlow {
            // Only the first scrolling list leads. If two lists scroll at once, the others follow
            // it.
            val listThatIsScrolling = list.firstOrNull {
                it.isScrollInProgress
            }
            listThatIsScrolling?.let { it.firstVisibleItemIndex to it.firstVisibleItemScrollOffset }
        }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { (indexOfListThatIsScrolling, offsetOfListThatIsScrolling) ->
                list.forEach { otherListsList ->
                    if (!otherListsList.isScrollInProgress) {
                        // Lists that are already scrolling are skipped, so their motion isn't
                        // pulled away. scrollToItem suspends, so the followers move one after
                        // another.
                        otherListsList.scrollToItem(indexOfListThatIsScrolling, offsetOfListThatIsScrolling)
                    }
                }
            }
    }
    return map
}
