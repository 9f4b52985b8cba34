/*
 * Caption singletons for a located pillbox, where a null caption in Located means neither applies.
 */
package me.greenlight.safety.familylocationsharing.location

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class PillboxCaption {
    object PhoneUnreachable : PillboxCaption()
    object NotSharingLocation : PillboxCaption()
}
