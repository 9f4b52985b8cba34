/*
 * Models how often an investment recurs and, through the mutable fineTunedValue, which weekday or
 * day of the month it falls on. Each constant's descriptor turns that value into a format-string
 * resource and its argument for getDescription. fineTuneRecurringFrequency sets fineTunedValue
 * from a server date, and getFirstOccurrenceAtLocalTime projects the next run from now.
 * firstOccurrenceDate and getStartsOnDescription then convert and format that run. Enum constants
 * are singletons, so fineTunedValue is shared by every user of a constant.
 */
package me.greenlight.invest.enums

import android.content.Context
import androidx.annotation.StringRes
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.parseToLocalISODate
import me.greenlight.invest.R
import me.greenlight.platform.arch.ResourceProvider
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

enum class RecurringFrequency(
    val index: Int,
    @StringRes
    val friendlyDescription: Int,
    var fineTunedValue: Enum<*>? = null,
    private val descriptor: (RecurringFrequency) -> Pair<Int, String?>
) {
    ONCE(0, R.string.recurring_investment_once, null, { Pair(R.string.recurring_investment_once, null) }),
    WEEKLY(
        1,
        R.string.recurring_investment_weekly,
        WeeklyValues.default,
        {
            // The cast throws if fineTunedValue is null or not a WeeklyValues, so it must hold a
            // weekday before a description is asked for.
            val fineTunedValue = it.fineTunedValue as WeeklyValues
            Pair(R.string.recurring_investment_weekly_format, fineTunedValue.description)
        }
    ),
    BIWEEKLY(
        2,
        R.string.recurring_investment_biweekly,
        WeeklyValues.default,
        {
            val fineTunedValue = it.fineTunedValue as WeeklyValues
            Pair(R.string.recurring_investment_biweekly_format, fineTunedValue.description)
        }
    ),
    MONTHLY(
        3,
        R.string.recurring_investment_monthly,
        MonthlyValues.default,
        {
            val fineTunedValue = it.fineTunedValue as MonthlyValues
            Pair(
                R.string.recurring_investment_monthly_format,
                fineTunedValue.description.lowercase(Locale.US)
            )
        }
    );

    /**
     * Calls descriptor twice, once for the resource id and once for its format argument; ONCE
     * passes a null argument.
     */
    fun getDescription(resourceProvider: ResourceProvider): String {
        return resourceProvider.getString(
            descriptor.invoke(this).first,
            descriptor.invoke(this).second
        )
    }

    fun getDescription(context: Context): String {
        return context.getString(descriptor.invoke(this).first, descriptor.invoke(this).second)
    }

    val isRecurring: Boolean
        get() = this != ONCE

    /**
     * Keeps the current time of day and moves only the date; weekday values use next(), so a
     * Monday schedule read on a Monday lands a week later.
     */
    fun getFirstOccurrenceAtLocalTime(): LocalDateTime {
        var time = LocalDateTime.now()

        fineTunedValue.let {
            return when (it) {
                WeeklyValues.Mon -> time.with(TemporalAdjusters.next(DayOfWeek.MONDAY))
                WeeklyValues.Tue -> time.with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
                WeeklyValues.Wed -> time.with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
                WeeklyValues.Thu -> time.with(TemporalAdjusters.next(DayOfWeek.THURSDAY))
                WeeklyValues.Fri -> time.with(TemporalAdjusters.next(DayOfWeek.FRIDAY))
                // First always moves to next month, even on the 1st itself, then adjusts with
                // DateExt.nextWorkingDayOrSame.
                MonthlyValues.First -> time.with(TemporalAdjusters.firstDayOfNextMonth())
                    .with(DateExt.nextWorkingDayOrSame())
                MonthlyValues.Fifteenth -> {
                    var nextDate = time.withDayOfMonth(FIFTEEN)

                    // On the 10th this keeps this month's 15th, and on the 20th it moves to next
                    // month's 15th. On the 15th it keeps today, because withDayOfMonth keeps the
                    // same time, so time is not after it.
                    nextDate = if (time.isAfter(nextDate))
                        time.plusMonths(1).withDayOfMonth(FIFTEEN)
                    else
                        nextDate

                    nextDate.with(DateExt.nextWorkingDayOrSame())
                }
                MonthlyValues.LastDay -> {
                    val day = time.with(TemporalAdjusters.lastDayOfMonth())
                        .with(DateExt.previousWorkingDayOrSame())

                    // If the adjusted last day is not strictly after now, for example when it is
                    // today, the next month's last working day is used instead.
                    if (day.isAfter(time)) {
                        day
                    } else {
                        time.with(TemporalAdjusters.firstDayOfNextMonth())
                            .with(TemporalAdjusters.lastDayOfMonth())
                            .with(DateExt.previousWorkingDayOrSame())
                    }
                }
                else -> time
            }
        }
    }

    /**
     * Converts the local next run to a Date, using the device's default time zone.
     */
    val firstOccurrenceDate: Date
        get() = getFirstOccurrenceAtLocalTime()
            .atZone(ZoneId.systemDefault())
            ?.toInstant()
            ?.toEpochMilli()
            ?.let { Date(it) }
            ?: Date()

    fun friendlyString(context: Context) = context.getString(friendlyDescription)

    /**
     * Formats the date in English with the full weekday and month names and a two-digit day.
     */
    fun getStartsOnDescription(context: Context): String {
        return context.getString(
            R.string.starts_on,
            SimpleDateFormat("EEEE MMMM dd, yyyy", Locale.US).format(firstOccurrenceDate)
        )
    }

    /**
     * Expects an ISO date-time string, which is parsed with ISO_DATE_TIME.
     */
    fun fineTuneRecurringFrequency(nextExpectedInvestmentDate: String) {
        val date = nextExpectedInvestmentDate.parseToLocalISODate(
            formatter = DateTimeFormatter.ISO_DATE_TIME
        )

        fineTunedValue = when (this) {
            // ONCE keeps its current value, which starts as null.
            ONCE -> this.fineTunedValue
            WEEKLY, BIWEEKLY -> WeeklyValues.fromDate(date)
            MONTHLY -> {
                when {
                    // February's 27th to 29th count as the last day because the month is short.
                    // This check runs first, so Feb 28 maps to LastDay instead of First.
                    date.month == Month.FEBRUARY && date.dayOfMonth in FEBRUARY_FINAL_DAYS -> {
                        MonthlyValues.LastDay
                    }
                    // Days 13 to 17 snap to Fifteenth and days 29 to 31 to LastDay. All other
                    // days, including 18 to 28, become First.
                    date.dayOfMonth in MIDDLE_DAYS -> MonthlyValues.Fifteenth

                    date.dayOfMonth in FINAL_DAYS -> MonthlyValues.LastDay

                    else -> MonthlyValues.First
                }
            }
        }
    }

    companion object {
        /**
         * Each constant's index matches its declaration order, so an index works as a values()
         * position; out-of-range indexes fall back to ONCE.
         */
        fun fromIndex(index: Int): RecurringFrequency {
            return values().getOrNull(index) ?: ONCE
        }

        fun fromString(string: String): RecurringFrequency {
            // Matches constant names case-insensitively, so "weekly" gives WEEKLY; unknown strings
            // give ONCE.
            return values().firstOrNull { it.name.equals(string, ignoreCase = true) } ?: ONCE
        }

        private val MIDDLE_DAYS = 13..17
        private val FINAL_DAYS = 29..31
        private val FEBRUARY_FINAL_DAYS = 27..29
    }
}
