/*
 * Three pillbox timestamp formats, where only Now hides the info button and always maps to NOW in
 * fromPillbox.
 */
package me.greenlight.safety.familylocationsharing.location

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
sealed class PillboxTimestampFormat {
    object Now : PillboxTimestampFormat()
    object OnlyTime : PillboxTimestampFormat()
    object DateTime : PillboxTimestampFormat()
}
