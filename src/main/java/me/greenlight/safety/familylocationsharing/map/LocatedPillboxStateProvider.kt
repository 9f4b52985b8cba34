/*
 * Builds the Located pillbox state from a family member's last location time and whether they
 * share their location. It picks a timestamp format and an optional caption.
 */
package me.greenlight.safety.familylocationsharing.map

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.safety.familylocationsharing.location.FamilyMemberLocation
import me.greenlight.safety.familylocationsharing.location.LocationPillboxState
import me.greenlight.safety.familylocationsharing.location.PillboxCaption
import me.greenlight.safety.familylocationsharing.location.PillboxTimestampFormat
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

@Singleton
class LocatedPillboxStateProvider @Inject constructor() {

    operator fun invoke(
        familyMemberLocation: FamilyMemberLocation,
        isSharingLocation: Boolean
    ) : LocationPillboxState.Located {
        val timestamp = familyMemberLocation.date
        // Taking now in the timestamp's own zone makes the same-day check compare calendar dates
        // in one zone.
        val now = ZonedDateTime.now(timestamp.zone)

        // A fresh location while sharing shows Now. Otherwise a fix from the same day shows only
        // the time, and an older one shows date and time. For example, a fix at 23:50 checked at
        // 00:10 uses DateTime, even though only 20 minutes have passed.
        val timestampFormat = if (isSharingLocation) {
            if (familyMemberLocation.isFresh) PillboxTimestampFormat.Now
            else timeBasedTimestampFormat(timestamp, now)
        } else {
            timeBasedTimestampFormat(timestamp, now)
        }

        // Not sharing takes priority over unreachable. While sharing, an 11-hour-old fix gives
        // PhoneUnreachable, while exactly 10 hours or a future timestamp gives no caption, because
        // the check is strictly greater.
        val caption = when {
            !isSharingLocation -> PillboxCaption.NotSharingLocation
            ChronoUnit.MILLIS.between(timestamp, now) > UNREACHABLE_THRESHOLD_IN_MILLIS -> PillboxCaption.PhoneUnreachable
            else -> null
        }

        return LocationPillboxState.Located(
            timestamp,
            timestampFormat,
            caption
        )
    }

    private fun timeBasedTimestampFormat(timestamp: ZonedDateTime, now: ZonedDateTime): PillboxTimestampFormat =
        if (isSameDay(timestamp, now)) PillboxTimestampFormat.OnlyTime
        else PillboxTimestampFormat.DateTime

    private fun isSameDay(timestamp: ZonedDateTime, now: ZonedDateTime) =
        timestamp.toLocalDate() == now.toLocalDate()

    companion object {

        // Ten hours, which is 36,000,000 milliseconds.
        val UNREACHABLE_THRESHOLD_IN_MILLIS = TimeUnit.HOURS.toMillis(10)
    }
}
