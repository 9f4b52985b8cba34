/*
 * Turns chore schedules and dates into display strings, looking up every phrase through the
 * inherited resource provider. Entry points such as getDueDateString and getChoresStatus pick a
 * helper by frequency or state. Weekly and biweekly lists share one joining routine. Monthly lists
 * name up to three ordinal days and count the rest through a plural. Single dates become today,
 * tomorrow or a formatted date. There are two parallel families, the due strings and the recurring
 * schedule strings, which run the same logic against different resources, and relative labels
 * depend on the current date at call time.
 */
package me.greenlight.earn.features.chores.data

import javax.inject.Inject

import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.formatToWeekMonthDayOrdinal
import me.greenlight.common.extensions.isToday
import me.greenlight.common.extensions.isTomorrow
import me.greenlight.common.extensions.isYesterday
import me.greenlight.common.extensions.toOrdinal
import me.greenlight.earn.R
import me.greenlight.earn.features.chores.data.model.ChoreModel
import me.greenlight.earn.features.tasks.data.TaskDueDateFormatter
import me.greenlight.earn.features.tasks.data.models.TaskDayOfWeek
import me.greenlight.earn.features.tasks.data.models.TaskFrequency
import me.greenlight.earn.features.tasks.data.models.TaskState
import me.greenlight.platform.arch.ResourceProvider

import org.threeten.bp.LocalDate

/**
 * The provider is handed to TaskDueDateFormatter, and every resourceProvider lookup below reads it
 * from there.
 */
class ChoresDueDateFormatter @Inject constructor(
    resourceProvider: ResourceProvider
) : TaskDueDateFormatter(resourceProvider) {

    /**
     * The when covers every frequency with no else, so adding a new frequency value means adding a
     * branch here.
     */
    fun getDueDateString(chore: ChoreModel): String =
        when (chore.frequency) {
            TaskFrequency.WEEKLY -> getWeeklyDueDates(chore.daysOfWeek)
            TaskFrequency.BIWEEKLY -> getBiweeklyDueDates(chore.daysOfWeek)
            TaskFrequency.MONTHLY -> getMonthlyDueDates(chore.daysOfMonth)
            TaskFrequency.ONCE -> getChoreOnetimeDueDate(chore.dueDate)
        }

    /**
     * Overload for callers without a ChoreModel: a null frequency yields an empty string, and
     * dueDate defaults to the current date, which comes out as the today phrase.
     */
    fun getDueDateString(
        frequency: TaskFrequency?,
        daysOfWeek: List<TaskDayOfWeek> = emptyList(),
        daysOfMonth: List<Int> = emptyList(),
        dueDate: LocalDate = LocalDate.now()
    ): String = when (frequency) {
        TaskFrequency.WEEKLY -> getWeeklyDueDates(daysOfWeek)
        TaskFrequency.ONCE -> getChoreOnetimeDueDate(dueDate)
        TaskFrequency.BIWEEKLY -> getBiweeklyDueDates(daysOfWeek)
        TaskFrequency.MONTHLY -> getMonthlyDueDates(daysOfMonth)
        else -> ""
    }

    fun getWeeklyDueDates(daysOfWeek: List<TaskDayOfWeek>): String {
        return getDaysOfWeeklyAndBiweeklySchedule(
            daysOfWeek,
            R.string.earn_chores_due_every,
            R.string.earn_chores_due_every_day
        )
    }

    /**
     * Uses the same joining as the weekly variant and differs only in the opening and every-day
     * resources.
     */
    fun getBiweeklyDueDates(daysOfWeek: List<TaskDayOfWeek>): String {
        return getDaysOfWeeklyAndBiweeklySchedule(
            daysOfWeek,
            R.string.earn_chores_due_every_other,
            R.string.earn_chores_due_every_other_week_each_day
        )
    }

    /**
     * Days are sorted ascending first, so [20, 1, 5, 15, 10] becomes 1, 5, 10, 15, 20. With five
     * days the plural branch names 1st, 5th and 10th and passes 5 - 3 = 2 both as the quantity and
     * as the last format argument. An empty list returns an empty string.
     */
    fun getMonthlyDueDates(daysOfMonth: List<Int>): String {
        val sortedDaysOfMonth = daysOfMonth.sorted()
        return when (sortedDaysOfMonth.size) {
            0 -> ""
            1 -> resourceProvider.getString(
                R.string.earn_chores_due_monthly_one_day,
                sortedDaysOfMonth[0].toOrdinal()
            )
            2 -> resourceProvider.getString(
                R.string.earn_chores_due_monthly_two_days,
                sortedDaysOfMonth[0].toOrdinal(),
                sortedDaysOfMonth[1].toOrdinal()
            )
            3 -> resourceProvider.getString(
                R.string.earn_chores_due_monthly_three_days,
                sortedDaysOfMonth[0].toOrdinal(),
                sortedDaysOfMonth[1].toOrdinal(),
                sortedDaysOfMonth[2].toOrdinal()
            )
            else -> resourceProvider.getQuantityString(
                R.plurals.earn_chores_due_monthly_four_or_more_days,
                sortedDaysOfMonth.size - ADDITIONAL_DAYS_OFFSET,
                sortedDaysOfMonth[0].toOrdinal(),
                sortedDaysOfMonth[1].toOrdinal(),
                sortedDaysOfMonth[2].toOrdinal(),
                (sortedDaysOfMonth.size - ADDITIONAL_DAYS_OFFSET)
            )
        }
    }

    /**
     * Only today and tomorrow get relative wording. Yesterday and every other date fall through to
     * the formatted date, unlike in getDueDateHeaders.
     */
    fun getChoreOnetimeDueDate(dueDate: LocalDate): String = when {
        dueDate.isToday() -> resourceProvider.getString(R.string.earn_chores_due_today)
        dueDate.isTomorrow() -> resourceProvider.getString(R.string.earn_chores_due_tomorrow)
        else -> resourceProvider.getString(
            R.string.earn_chores_due_on_date,
            dueDate.formatToWeekMonthDayOrdinal("EEEE, MMM")
        )
    }

    /**
     * A null date falls back to a separate resource with no date argument instead of a formatted
     * start date.
     */
    fun getStartDateString(date: LocalDate?): String =
        date?.let {
            resourceProvider.getString(
                R.string.earn_chores_starts_on_date,
                it.format("EEEE, MMM d, yyyy")
            )
        } ?: resourceProvider.getString(R.string.earn_chores_create_chore_start_date)

    /**
     * If the list is as long as the TaskDayOfWeek values, only the every-day resource is returned.
     * Otherwise the days are sorted by index and each is appended after a space. The next-to-last
     * day is followed by the and-phrase, with a comma before it only when there are three or more
     * days, and earlier days by a comma. So Fri, Mon, Wed gives the opening, then Mon, Wed, and
     * Fri, while two days get no comma.
     */
    private fun getDaysOfWeeklyAndBiweeklySchedule(
        daysOfWeek: List<TaskDayOfWeek>,
        openingPhraseResId: Int,
        everyDayResId: Int
    ): String {
        val recurringScheduleString = StringBuilder()

        if (daysOfWeek.size == TaskDayOfWeek.values().size) {
            return resourceProvider.getString(everyDayResId)
        } else {
            recurringScheduleString.append(resourceProvider.getString(openingPhraseResId))
            daysOfWeek
                .sortedBy { it.index }
                .forEachIndexed { index, day ->
                    recurringScheduleString.append(" ${day.value}")
                    // Returning from inside forEachIndexed exits the whole function, which is how
                    // the last day ends the string without a trailing separator.
                    if (index == daysOfWeek.lastIndex) {
                        return recurringScheduleString.toString()
                    } else if (index == daysOfWeek.lastIndex - 1) {
                        recurringScheduleString.append(
                            (if (shouldAddComaBeforeAnd(daysOfWeek)) ", " else " ")
                                .plus(
                                    resourceProvider.getString(
                                        R.string.earn_chores_recurring_schedule_and
                                    )
                                )
                        )
                    } else {
                        recurringScheduleString.append(",")
                    }
                }
        }
        // Reached only for an empty list, which therefore yields the opening phrase alone.
        return recurringScheduleString.toString()
    }

    private fun shouldAddComaBeforeAnd(daysOfWeek: List<TaskDayOfWeek>) = daysOfWeek.size > 2

    /**
     * Recurring schedule wording uses the shared weekly joiner but with its own resources.
     */
    fun getDaysOfWeeklySchedule(daysOfWeek: List<TaskDayOfWeek>): String =
        getDaysOfWeeklyAndBiweeklySchedule(
            daysOfWeek,
            R.string.earn_chores_recurring_schedule_on,
            R.string.earn_chores_recurring_schedule_every_day
        )

    fun getDaysOfBiweeklySchedule(daysOfWeek: List<TaskDayOfWeek>): String =
        getDaysOfWeeklyAndBiweeklySchedule(
            daysOfWeek,
            R.string.earn_chores_recurring_schedule_every_other,
            R.string.earn_chores_recurring_schedule_every_other_week_each_day
        )

    /**
     * Mirrors getMonthlyDueDates case by case, using the recurring schedule resources instead.
     */
    fun getDaysOfMonthlySchedule(daysOfMonth: List<Int>): String {
        val sortedDaysOfMonth = daysOfMonth.sorted()
        return when (sortedDaysOfMonth.size) {
            0 -> ""
            1 -> resourceProvider.getString(
                R.string.earn_chores_recurring_schedule_monthly_one_day,
                sortedDaysOfMonth[0].toOrdinal()
            )
            2 -> resourceProvider.getString(
                R.string.earn_chores_recurring_schedule_monthly_two_days,
                sortedDaysOfMonth[0].toOrdinal(),
                sortedDaysOfMonth[1].toOrdinal()
            )
            3 -> resourceProvider.getString(
                R.string.earn_chores_recurring_schedule_monthly_three_days,
                sortedDaysOfMonth[0].toOrdinal(),
                sortedDaysOfMonth[1].toOrdinal(),
                sortedDaysOfMonth[2].toOrdinal()
            )
            else -> {
                val days = sortedDaysOfMonth.size - ADDITIONAL_DAYS_OFFSET
                resourceProvider.getQuantityString(
                    R.plurals.earn_chores_recurring_schedule_monthly_four_or_more_days,
                    days,
                    sortedDaysOfMonth[0].toOrdinal(),
                    sortedDaysOfMonth[1].toOrdinal(),
                    sortedDaysOfMonth[2].toOrdinal(),
                    days
                )
            }
        }
    }

    // LocalDate day-of-week values are 1-based
    fun getListWithTodayDayOfWeek(): List<TaskDayOfWeek> =
        listOf(
            TaskDayOfWeek.ofIndex(
                LocalDate.now().dayOfWeek.value - 1
            )
        )

    /**
     * The checks run in order: today, tomorrow, yesterday. Any other date is formatted directly,
     * with no resource wrapping it.
     */
    fun getDueDateHeaders(date: LocalDate): String = when {
        date.isToday() -> resourceProvider.getString(R.string.earn_chores_item_header_today)
        date.isTomorrow() -> resourceProvider.getString(R.string.earn_chores_item_header_tomorrow)
        date.isYesterday() -> resourceProvider.getString(R.string.earn_chores_item_header_yesterday)
        else -> date.format("EEEE, MMM d")
    }

    /**
     * Only SCHEDULED chores show a due date; every other state shows the completed label.
     */
    fun getChoresStatus(chore: ChoreModel): String =
        when (chore.state) {
            TaskState.SCHEDULED -> getDueDateString(chore)
            else -> resourceProvider.getString(R.string.earn_chores_state_completed)
        }

    companion object {
        /**
         * Equals the number of days named explicitly, so the plural count covers only the days
         * beyond the first three.
         */
        private const val ADDITIONAL_DAYS_OFFSET = 3
    }
}
