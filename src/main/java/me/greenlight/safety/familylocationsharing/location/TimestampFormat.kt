/*
 * Three timestamp formats, where Now hides the info button and yields NOW in fromTimestamp only
 * when no caption is set.
 */
package me.greenlight.safety.familylocationsharing.location

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class TimestampFormat {
    object DateTime : TimestampFormat()
    object Now : TimestampFormat()
    object OnlyTime : TimestampFormat()
}
