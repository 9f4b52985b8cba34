/*
 * Describes one-off events for the trip history title; the only event shows an info bottom sheet.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle

import me.greenlight.safety.ui.infoBottomSheet.InfoBottomSheetContent

sealed class TripHistoryTitleSideEffect {
    data class ShowInfoBottomSheet(val content: InfoBottomSheetContent? = null) : TripHistoryTitleSideEffect()
}
