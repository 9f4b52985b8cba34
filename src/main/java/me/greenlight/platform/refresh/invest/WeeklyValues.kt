/*
 * Weekday-only schedule options with display text; Mon is both the default and the fallback.
 */
package me.greenlight.platform.refresh.invest

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

enum class WeeklyValues(val description: String) {
    Mon("Monday"),
    Tue("Tuesday"),
    Wed("Wednesday"),
    Thu("Thursday"),
    Fri("Friday");

    companion object {
        val default = Mon

        /**
         * Only Monday to Friday map to themselves; Saturday and Sunday both return Mon.
         */
        fun fromDate(dateTime: LocalDate): WeeklyValues {
            return when (dateTime.dayOfWeek) {
                DayOfWeek.MONDAY -> Mon
                DayOfWeek.TUESDAY -> Tue
                DayOfWeek.WEDNESDAY -> Wed
                DayOfWeek.THURSDAY -> Thu
                DayOfWeek.FRIDAY -> Fri
                else -> default
            }
        }
    }
}
