/*
 * Turns a due date into a display label, using localized strings for today and tomorrow and a date
 * pattern otherwise; subclasses share the resource provider.
 */
package me.greenlight.earn.features.tasks.data

import me.greenlight.common.extensions.format
import me.greenlight.common.extensions.isToday
import me.greenlight.common.extensions.isTomorrow
import me.greenlight.earn.R
import me.greenlight.platform.arch.ResourceProvider

import org.threeten.bp.LocalDate

abstract class TaskDueDateFormatter(protected val resourceProvider: ResourceProvider) {

    /**
     * Today is checked before tomorrow; any other date, past ones included, gets the full-weekday,
     * short-month, day pattern.
     */
    fun getScheduledDate(date: LocalDate): String {
        return when {
            date.isToday() -> resourceProvider.getString(R.string.earn_common_task_schedule_date_today)
            date.isTomorrow() -> resourceProvider.getString(R.string.earn_common_task_schedule_date_tomorrow)
            else -> date.format("EEEE, MMM d")
        }
    }
}
