/*
 * Maps a date to one of five weekday constants, each holding a display name; Saturday and Sunday
 * dates fall back to the default constant.
 */
package me.greenlight.invest.enums

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

enum class WeeklyValues(val description: String) {
    Mon("Monday"),
    Tue("Tuesday"),
    Wed("Wednesday"),
    Thu("Thursday"),
    Fri("Friday");

    companion object {
        fun fromDate (dateTime: LocalDate): WeeklyValues {
            return when(dateTime.dayOfWeek) {
                DayOfWeek.MONDAY -> Mon
                DayOfWeek.TUESDAY -> Tue
                DayOfWeek.WEDNESDAY -> Wed
                DayOfWeek.THURSDAY -> Thu
                DayOfWeek.FRIDAY -> Fri
                else -> default
            }
        }

        val default: WeeklyValues = Mon
    }
}
