/*
 * Turns allowance settings into display text: weekday lookup from a day index, ordinal suffixes,
 * labels for the frequency codes "weekly", "monthly" and "bi-weekly", reformatted zoned date-time
 * strings, and the next pay date as "MM/dd/yyyy". The companion holds no state besides two shared
 * formatters, so its functions can be called in any order.
 */
package me.greenlight.app.refresh.allowance

import java.util.Date
import java.util.Locale

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters

class AllowanceHelper {

    companion object {

        // UI strings
        const val spendAnywhere = "Spend Anywhere"
        const val give = "Giving"
        const val generalSavings = "General Savings"

        private const val ALLOWANCE_LAST_PAY_PERIOD_FORMAT = "EEE MMM dd HH:mm:ss z y"
        private const val ALLOWANCE_MONTHLY_DATE_PATTERN = "MM/dd"
        private const val ALLOWANCE_WEEKLY_DATE_PATTERN = "EEE, MM/dd"

        /**
         * These patterns are given no locale, so weekday names follow the default locale.
         */
        private val weeklyDateFormatter = DateTimeFormatter.ofPattern(ALLOWANCE_WEEKLY_DATE_PATTERN)
        private val monthlyDateFormatter = DateTimeFormatter.ofPattern(ALLOWANCE_MONTHLY_DATE_PATTERN)

        /**
         * -------------------------------------------------------------------------------------------------
         * Helper functions for allowance
         * -------------------------------------------------------------------------------------------------
         * */
        fun dayOfWeekForIdx(day: Int): DayOfWeek {
            // 0 is Sunday through 5 for Friday; 6 and any other value, negatives included, give
            // Saturday.
            return when (day) {
                0 -> DayOfWeek.SUNDAY
                1 -> DayOfWeek.MONDAY
                2 -> DayOfWeek.TUESDAY
                3 -> DayOfWeek.WEDNESDAY
                4 -> DayOfWeek.THURSDAY
                5 -> DayOfWeek.FRIDAY
                else -> DayOfWeek.SATURDAY
            }
        }

        fun daySuffix(day: Int): String {
            // The teens are caught before the last-digit rule, so 11 gives "11th" while 21 gives
            // "21st" and 22 gives "22nd".
            return if (day in 10..13) "${day}th" else {
                when (day % 10) {
                    1 -> "${day}st"
                    2 -> "${day}nd"
                    3 -> "${day}rd"
                    else -> "${day}th"
                }
            }
        }

        fun frequencyAbbreviation(frequency: String): String {
            return when (frequency) {
                "weekly" -> "wk"
                "monthly" -> "mo"
                "bi-weekly" -> "2wks"
                else -> "n/a"
            }
        }

        fun frequencyString(frequency: String): String {
            return when (frequency) {
                "weekly" -> "Weekly"
                "monthly" -> "Monthly"
                "bi-weekly" -> "Every two weeks"
                else -> "n/a"
            }
        }

        // String time to the weekly UI format
        fun weeklyDateFormatted(dateString: String?): String {
            // Null gives an empty string; otherwise the text must be an ISO zoned date-time or
            // parse throws, and the date is read in that string's own zone, not the device's.
            return dateString?.let {
                ZonedDateTime.parse(dateString).toLocalDate().format(weeklyDateFormatter).toString()
            } ?: ""
        }
        // String time to the monthly UI format
        fun monthlyDateFormatted(dateString: String?): String {
            return dateString?.let {
                ZonedDateTime.parse(dateString).toLocalDate().format(monthlyDateFormatter).toString()
            } ?: ""
        }

        /**
         * -------------------------------------------------------------------------------------------------
         * Find the next pay period based on frequency and day chosen in allowance settings
         * -------------------------------------------------------------------------------------------------
         * */
        fun findNextDate(frequency: String?, onDay: Int?, lastPayoutDate: Date): String {
            // A missing day becomes 0: Sunday for the weekly cases, and lifted to the 1st of next
            // month by the monthly clamp.
            val day = onDay ?: 0
            return frequency?.let {
                when (it) {
                    "weekly" -> {
                        // next() moves strictly past today, so when today is the pay weekday the
                        // result is a week away; this return exits findNextDate directly.
                        return LocalDate.now().with(TemporalAdjusters.next(dayOfWeekForIdx(day)))
                            .format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                    }
                    "bi-weekly" -> {
                        // get the next day
                        val nxt = LocalDate.now().with(TemporalAdjusters.next(dayOfWeekForIdx(day)))
                        val formatter = DateTimeFormatter.ofPattern(ALLOWANCE_LAST_PAY_PERIOD_FORMAT, Locale.ENGLISH)
                        val localDate = LocalDate.parse(lastPayoutDate.toString(), formatter)
                        // then, count the days between the last payout and that next day
                        val days = ChronoUnit.DAYS.between(localDate, nxt)
                        // Example: a last payout 3 days ago and a pay weekday 4 days ahead give
                        // days = 7, so 1 week is added; the next pay weekday after now plus 7 days
                        // is 11 days ahead, which is 14 days after the last payout.
                        val weeksToAdd = when {
                            days < 7 -> 2
                            days >= 14 -> 0
                            else -> 1
                        }
                        return LocalDate.now().plusWeeks(weeksToAdd.toLong())
                            .with(TemporalAdjusters.next(dayOfWeekForIdx(day)))
                            .format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                    }
                    "monthly" -> {
                        val comparison = LocalDate.now()
                        // A pay day after today's day of month stays in this month; the same or an
                        // earlier day moves to next month. Example: on the 15th, day 10 gives next
                        // month's 10th, and day 31 in a 30-day month becomes the 30th.
                        val monthsToAdd = if (day > comparison.dayOfMonth) 0 else 1
                        // A day outside the target month is kept within its first and last day.
                        val target = LocalDate.now().plusMonths(monthsToAdd.toLong())
                        return target.withDayOfMonth(day.coerceIn(1, target.lengthOfMonth()))
                            .format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
                    }
                    else -> ""
                }
            } ?: ""
        }
    }
}
