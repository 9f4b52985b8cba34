/*
 * Immutable recent chores screen state whose defaults mean not loading, no sections, no pending
 * event and no error.
 */
package me.greenlight.earn.v2.reusechores.data.contracts

import androidx.compose.runtime.Stable
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoresSection

@Stable
data class RecentChoresViewState(
    val loading: Boolean = false,
    val recentChores : List<ReuseChoresSection> = emptyList(),
    val uiEvent: RecentChoresEvent? = null,
    val error: String? = null
)
