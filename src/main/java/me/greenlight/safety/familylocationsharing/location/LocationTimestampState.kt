/*
 * Holds a location date with its display format and optional caption, which fromTimestamp reads to
 * pick a status.
 */
package me.greenlight.safety.familylocationsharing.location

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import org.threeten.bp.ZonedDateTime

@ExcludeFromGeneratedCoverageReport
data class LocationTimestampState(
    val date: ZonedDateTime,
    val format: TimestampFormat,
    val caption: TimestampCaption? = null
) {
    /**
     * False only for Now, so OnlyTime and DateTime show it.
     */
    val showInfoButton = format != TimestampFormat.Now
}
