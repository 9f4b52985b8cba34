/*
 * Holds everything the recent activity screen renders: picker entries, the selected rule, history
 * items and flags. The defaults describe an empty, idle screen with all activity available.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.dtc.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.platform.refresh.repository.model.Item

data class RecentActivityViewState(
    val bottomSheetModels: List<RecentActivityBottomSheetModel> = emptyList(),
    val isAllRecentActivityAvailable: Boolean = true,
    val showCashback: Boolean = false,
    val isLoading: Boolean = false,
    val rule: RecentActivityBottomSheetModel? = null,
    val historyItems: List<Item> = emptyList(),
    val isMaintenanceEnabled: Boolean = false,
    val showListSelectionView: Boolean = false
)
