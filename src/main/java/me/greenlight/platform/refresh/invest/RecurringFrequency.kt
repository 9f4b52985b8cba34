/*
 * Models how often an investment repeats and, in fineTunedValue, its weekday or monthly slot.
 * fineTuneRecurringFrequency sets the slot from an ISO date-time string.
 * getFirstOccurrenceAtLocalTime projects the next occurrence from now, and the description helpers
 * format the constant together with its slot. The slot is a var on an enum constant, so every user
 * of that constant shares it.
 */
package me.greenlight.platform.refresh.invest

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.parseToLocalISODate
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.refresh.R
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAdjusters

/**
 * descriptor yields a format resource and its optional argument, and both getDescription overloads
 * use it.
 */
enum class RecurringFrequency(
    val index: Int,
    val friendlyDescription: Int,
    var fineTunedValue: Enum<*>? = null,
    private val descriptor: (RecurringFrequency) -> Pair<Int, String?>
) {
    ONCE(0, R.string.recurring_investment_once, null, { Pair(R.string.recurring_investment_once, null) }),
    /**
     * Requires fineTunedValue to hold a WeeklyValues; null or a MonthlyValues makes the cast
     * throw.
     */
    WEEKLY(1, R.string.recurring_investment_weekly, WeeklyValues.default, { Pair(R.string.recurring_investment_weekly_format, (it.fineTunedValue as WeeklyValues).description) }),
    BIWEEKLY(2, R.string.recurring_investment_biweekly, WeeklyValues.default, { Pair(R.string.recurring_investment_biweekly_format, (it.fineTunedValue as WeeklyValues).description) }),
    /**
     * Lowercases the option text, so "Last day of the month" becomes "last day of the month".
     */
    MONTHLY(3, R.string.recurring_investment_monthly, MonthlyValues.default, { Pair(R.string.recurring_investment_monthly_format, (it.fineTunedValue as MonthlyValues).description.toLowerCase(Locale.US)) });

    fun isRecurring() = this != ONCE

    fun getFirstOccurrenceAtLocalTime(): LocalDateTime {
        // Starts from the current local date-time, and the time of day carries through to the
        // result.
        var result = LocalDateTime.now()
        result = when (fineTunedValue) {
            // next() is strictly later, so choosing Mon on a Monday yields the Monday seven days
            // ahead.
            WeeklyValues.Mon -> result.with(TemporalAdjusters.next(DayOfWeek.MONDAY))
            WeeklyValues.Tue -> result.with(TemporalAdjusters.next(DayOfWeek.TUESDAY))
            WeeklyValues.Wed -> result.with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY))
            WeeklyValues.Thu -> result.with(TemporalAdjusters.next(DayOfWeek.THURSDAY))
            WeeklyValues.Fri -> result.with(TemporalAdjusters.next(DayOfWeek.FRIDAY))
            // Always next month's first, never this month's, before DateExt.nextWorkingDayOrSame
            // adjusts it.
            MonthlyValues.First -> result.with(TemporalAdjusters.firstDayOfNextMonth()).with(DateExt.nextWorkingDayOrSame())
            MonthlyValues.Fifteenth -> {
                val fifteenth = result.withDayOfMonth(FIFTEEN)
                when {
                    // The 15th keeps today's time, so on the 15th itself today is used; on the
                    // 20th it moves to next month's 15th.
                    result.isAfter(fifteenth) -> result.plusMonths(1).withDayOfMonth(FIFTEEN)
                    else -> fifteenth
                }.with(DateExt.nextWorkingDayOrSame())
            }
            MonthlyValues.LastDay -> {
                // Last business day of this month, or of next month if that one has already passed
                val lastDay = result.with(TemporalAdjusters.lastDayOfMonth()).with(DateExt.previousWorkingDayOrSame())
                when {
                    // If today already is the adjusted last day, lastDay equals result rather than
                    // being after it, so next month is used.
                    lastDay.isAfter(result) -> lastDay
                    else -> result.with(TemporalAdjusters.firstDayOfNextMonth()).with(TemporalAdjusters.lastDayOfMonth()).with(DateExt.previousWorkingDayOrSame())
                }
            }
            else -> result
        }

        return result
    }

    fun getDescription(resourceProvider: ResourceProvider) = resourceProvider.getString(descriptor(this).first, descriptor(this).second)

    fun getDescription(context: Context) = context.getString(descriptor(this).first, descriptor(this).second)

    fun getFirstOccurrenceDate(): Date =
        getFirstOccurrenceAtLocalTime()
            .atZone(ZoneId.systemDefault())
            ?.toInstant()
            ?.toEpochMilli()
            ?.let(::Date)
            ?: Date()

    fun friendlyString(context: Context) = context.getString(friendlyDescription)

    fun getStartsOnDescription(context: Context): String {
        val dateFormat = SimpleDateFormat("EEEE MMMM dd, yyyy", Locale.US)
        return context.getString(R.string.recurring_investment_starts_on, dateFormat.format(getFirstOccurrenceDate()))
    }

    fun fineTuneRecurringFrequency(nextExpectedInvestmentDate: String) {
        val date = nextExpectedInvestmentDate.parseToLocalISODate(formatter = DateTimeFormatter.ISO_DATE_TIME)

        fineTunedValue = when (this) {
            ONCE -> fineTunedValue
            WEEKLY, BIWEEKLY -> WeeklyValues.fromDate(date)
            MONTHLY -> {
                // Snap the expected day of month to the closest monthly option
                val day = date.dayOfMonth
                when {
                    // Checked first so February's 27th and 28th, which FINAL_DAYS misses, still
                    // map to LastDay instead of First.
                    date.month == Month.FEBRUARY && day in FEBRUARY_FINAL_DAYS -> MonthlyValues.LastDay
                    // Days 13 to 17 snap to the 15th; the 20th falls through to First, like days 1
                    // to 12.
                    day in MIDDLE_DAYS -> MonthlyValues.Fifteenth
                    day in FINAL_DAYS -> MonthlyValues.LastDay
                    else -> MonthlyValues.First
                }
            }
        }
    }

    companion object {
        /**
         * Looks up by position in values(), which matches each index field as declared; an
         * out-of-range index gives ONCE.
         */
        fun fromIndex(index: Int) = values().getOrNull(index) ?: ONCE

        fun fromString(string: String): RecurringFrequency {
            // Name match ignores case, so "weekly" gives WEEKLY; unknown text gives ONCE.
            return values().firstOrNull { it.name.equals(string, true) } ?: ONCE
        }

        private val MIDDLE_DAYS = 13..17
        private val FINAL_DAYS = 29..31
        private val FEBRUARY_FINAL_DAYS = 27..29
    }
}
