/*
 * Formats an OffsetDateTime as ISO-8601 date-time text that keeps its zone offset, using the
 * standard ThreeTen offset formatter.
 */
package me.greenlight.safety.drivinginsights.ext

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

fun OffsetDateTime.isoFormat(): String {
    return this.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
