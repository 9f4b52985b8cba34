/*
 * Copies the given picker entries into the view state. It also refreshes the availability flag by
 * asking the view model, when the update is invoked, whether both checked vendors are up.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.dtc.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel

internal class RecentActivityBottomSheetStateUpdate(
    private val recentActivityBottomSheet: List<RecentActivityBottomSheetModel>,
    private val viewModel: RecentActivityViewModel
) : (RecentActivityViewState) -> RecentActivityViewState {
    override fun invoke(updateState: RecentActivityViewState): RecentActivityViewState {
        return updateState.copy(
            bottomSheetModels = recentActivityBottomSheet,
            isAllRecentActivityAvailable = viewModel.isAllRecentActivityAvailable()
        )
    }
}
