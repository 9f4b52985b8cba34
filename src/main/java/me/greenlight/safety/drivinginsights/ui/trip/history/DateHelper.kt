package me.greenlight.safety.drivinginsights.ui.trip.history

import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoUnit

/**
 * Day and time labels of trips and reports, in the device's time zone.
 */
class DateHelper @Inject constructor() {

    /**
     * Time of day of an ISO-8601 timestamp with offset, e.g. "3:45 PM".
     */
    fun formatToReportDate(date: String): String {
        return OffsetDateTime.parse(date)
            .atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))
    }

    /**
     * "today", "yesterday", the weekday name within the last week, else the date ("Dec 14").
     * Lower-case unless [lowercase] is false, then capitalised as a header.
     */
    fun dayOfWeek(dateTime: OffsetDateTime, lowercase: Boolean = true): String {
        val day = dateTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        val daysAgo = ChronoUnit.DAYS.between(day, LocalDate.now(ZoneId.systemDefault()))
        val label = when {
            daysAgo == 0L -> "Today"
            daysAgo == 1L -> "Yesterday"
            daysAgo in 2L..6L -> day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.US)
            else -> day.format(DateTimeFormatter.ofPattern("MMM d", Locale.US))
        }
        return if (lowercase) label.lowercase(Locale.US) else label
    }
}
