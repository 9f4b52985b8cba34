/*
 * Pairs optional bottom-sheet content with a flag for showing the last-updated info sheet.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport

import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent

data class InfoSheetState(
    val infoBottomSheetContent: InfoBottomSheetContent? = null,
    val showLastUpdatedInfoSheet: Boolean = false,
)
