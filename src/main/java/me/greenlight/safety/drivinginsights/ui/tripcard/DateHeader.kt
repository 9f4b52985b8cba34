package me.greenlight.safety.drivinginsights.ui.tripcard

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * The item that represents a date header used in the drive insights trip history screen
 */
@ExcludeFromGeneratedCoverageReport
data class DateHeader(
    val id: Int,
    val date: String
) : TripHistoryItem
