/*
 * Reducer that installs a preselected rule by storing the bottom sheet models, setting the
 * preselected model as the rule, replacing the history items with the given list, and ending
 * loading.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.dtc.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.platform.refresh.repository.model.Item

internal class PreSelectedHistoryUpdate(
    private val viewModel: RecentActivityViewModel,
    private val recentActivityBottomSheets: List<RecentActivityBottomSheetModel>,
    private val preSelected: RecentActivityBottomSheetModel,
    private val sortedItems: List<Item>
) : (RecentActivityViewState) -> RecentActivityViewState {
    /**
     * The all-activity availability flag is recomputed from the view model on every run, not
     * carried over from the previous state.
     */
    override fun invoke(state: RecentActivityViewState) =
        state.copy(
            bottomSheetModels = recentActivityBottomSheets,
            isAllRecentActivityAvailable = viewModel.isAllRecentActivityAvailable(),
            isLoading = false,
            rule = preSelected,
            historyItems = sortedItems
        )
}
