/*
 * Helpers that read Trip data: one decides whether a trip counts as new, and the other counts its
 * events other than trip start and end.
 */
package me.greenlight.safety.drivinginsights.ext

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.drivinginsights.domain.model.EventType
import me.greenlight.safety.drivinginsights.domain.model.Trip
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

@ExcludeFromGeneratedCoverageReport
fun Trip.isNew(): Boolean {
    // A trip is new only if its own isNew flag is set and it either started or was last updated
    // within the past 24 hours. For example, a start two days ago, an update one hour ago and a
    // set flag give true.
    return try {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        val startDate = OffsetDateTime.parse(startTime, formatter)
        // A null or empty last update time is skipped rather than parsed, so only the start time
        // can make the trip recent.
        val lastUpdateDate = if (lastUpdateTime.isNotNullOrEmpty()) {
            OffsetDateTime.parse(lastUpdateTime, formatter)
        } else {
            null
        }
        val oneDayAgo = OffsetDateTime.now().minusDays(1)
        (startDate.isAfter(oneDayAgo) || lastUpdateDate?.isAfter(oneDayAgo) == true) &&
            this.isNew
    } catch (e: Exception) {
        // Any parse failure in either timestamp is logged and treated as not new, so callers never
        // see the exception.
        GLLog.e("", "Exception while checking if trip is new: ${e.message}")
        false
    }
}

@ExcludeFromGeneratedCoverageReport
fun Trip.unsafeActionsCount(): Int {
    // The events TRIP_START, X, Y and TRIP_END give 2.
    return events
        .filter { it.type != EventType.TRIP_START && it.type != EventType.TRIP_END }
        .size
}
