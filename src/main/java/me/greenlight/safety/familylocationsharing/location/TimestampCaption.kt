/*
 * Caption singletons for a timestamp, where fromTimestamp tests NotSharingLocation before
 * PhoneUnreachable.
 */
package me.greenlight.safety.familylocationsharing.location

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class TimestampCaption {
    object NotSharingLocation : TimestampCaption()
    object PhoneUnreachable : TimestampCaption()
}
