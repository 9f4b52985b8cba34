/*
 * Both derived flags are computed in the constructor, so copy() recomputes them.
 */
package me.greenlight.earn.features.chores.ui.list

import me.greenlight.earn.features.chores.ui.list.model.ChoreItem

data class ChoresState(
    val isLoading: Boolean = false,
    val choresItems: List<ChoreItem> = emptyList(),
    val isFetchChoresError: Boolean = false,
) {
    val isAddChoreButtonVisible: Boolean = !isLoading && !isFetchChoresError

    /**
     * Example: isLoading false, no error and an empty list gives an empty state that still shows
     * the add button.
     */
    val shouldShowEmptyChores: Boolean = !isLoading && !isFetchChoresError && choresItems.isEmpty()
}
