package me.greenlight.safety.drivinginsights.ui.trip.historyView

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed interface HistorySideEffect {
    data class ShowSuccessToast(val message: String) : HistorySideEffect
}
