/*
 * Models the pillbox as either still locating or located, where a located pillbox holds a
 * timestamp, its format and an optional caption.
 */
package me.greenlight.safety.familylocationsharing.location

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import org.threeten.bp.ZonedDateTime

@ExcludeFromGeneratedCoverageReport
sealed class LocationPillboxState {
    object Locating : LocationPillboxState()
    data class Located(
        val timestamp: ZonedDateTime,
        val format: PillboxTimestampFormat,
        val caption: PillboxCaption? = null
    ) : LocationPillboxState() {
        /**
         * True for OnlyTime and DateTime and false only for Now.
         */
        val showInfoButton = format !=
                PillboxTimestampFormat.Now
    }
}
