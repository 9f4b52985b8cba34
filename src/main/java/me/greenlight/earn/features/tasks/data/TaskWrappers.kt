/*
 * Translates task enums between the network response types and the domain types, one function per
 * direction, and wraps days of the week for the multi-selector button group. Each translation is
 * an exhaustive when with no else branch, so adding a constant to either enum fails to compile
 * until a matching case exists. Day lists from a response are converted and then reordered before
 * use.
 */
package me.greenlight.earn.features.tasks.data

import com.drameza.ui.view.multiSelectorButtonGroup.models.DataWrapper

import me.greenlight.earn.features.tasks.data.models.TaskDayOfWeek
import me.greenlight.earn.features.tasks.data.models.TaskFrequency
import me.greenlight.earn.features.tasks.data.models.TaskState
import me.greenlight.platform.core.data.tasks.TaskDayOfWeekResponse
import me.greenlight.platform.core.data.tasks.TaskFrequencyResponse
import me.greenlight.platform.core.data.tasks.TaskStateResponse

/**
 * Maps each state by name; toDataObject below is its exact inverse.
 */
fun TaskStateResponse.toDomainObject(): TaskState {
    return when (this) {
        TaskStateResponse.COMPLETED -> TaskState.COMPLETED
        TaskStateResponse.AWAITING_PAYMENT -> TaskState.AWAITING_PAYMENT
        TaskStateResponse.PAYMENT_PENDING -> TaskState.PAYMENT_PENDING
        TaskStateResponse.SCHEDULED -> TaskState.SCHEDULED
    }
}

fun TaskState.toDataObject(): TaskStateResponse {
    return when (this) {
        TaskState.COMPLETED -> TaskStateResponse.COMPLETED
        TaskState.AWAITING_PAYMENT -> TaskStateResponse.AWAITING_PAYMENT
        TaskState.PAYMENT_PENDING -> TaskStateResponse.PAYMENT_PENDING
        TaskState.SCHEDULED -> TaskStateResponse.SCHEDULED
    }
}

/**
 * Same name-for-name mapping as the state functions, applied to repeat frequency.
 */
fun TaskFrequencyResponse.toDomainObject(): TaskFrequency {
    return when (this) {
        TaskFrequencyResponse.ONCE -> TaskFrequency.ONCE
        TaskFrequencyResponse.WEEKLY -> TaskFrequency.WEEKLY
        TaskFrequencyResponse.BIWEEKLY -> TaskFrequency.BIWEEKLY
        TaskFrequencyResponse.MONTHLY -> TaskFrequency.MONTHLY
    }
}

fun TaskFrequency.toDataObject(): TaskFrequencyResponse {
    return when (this) {
        TaskFrequency.ONCE -> TaskFrequencyResponse.ONCE
        TaskFrequency.WEEKLY -> TaskFrequencyResponse.WEEKLY
        TaskFrequency.BIWEEKLY -> TaskFrequencyResponse.BIWEEKLY
        TaskFrequency.MONTHLY -> TaskFrequencyResponse.MONTHLY
    }
}

/**
 * Converts each day, then sorts by the domain index, so the response order does not matter;
 * duplicates are kept.
 */
fun List<TaskDayOfWeekResponse>.toDomainList(): List<TaskDayOfWeek> {
    return map { it.toDomainObject() }.sortedBy { it.index }
}

private fun TaskDayOfWeekResponse.toDomainObject(): TaskDayOfWeek {
    return when (this) {
        TaskDayOfWeekResponse.MONDAY -> TaskDayOfWeek.MONDAY
        TaskDayOfWeekResponse.TUESDAY -> TaskDayOfWeek.TUESDAY
        TaskDayOfWeekResponse.WEDNESDAY -> TaskDayOfWeek.WEDNESDAY
        TaskDayOfWeekResponse.THURSDAY -> TaskDayOfWeek.THURSDAY
        TaskDayOfWeekResponse.FRIDAY -> TaskDayOfWeek.FRIDAY
        TaskDayOfWeekResponse.SATURDAY -> TaskDayOfWeek.SATURDAY
        TaskDayOfWeekResponse.SUNDAY -> TaskDayOfWeek.SUNDAY
    }
}

/**
 * Converts a single day, with no sorting, unlike the response-to-domain direction.
 */
fun TaskDayOfWeek.toDataObject(): TaskDayOfWeekResponse {
    return when (this) {
        TaskDayOfWeek.MONDAY -> TaskDayOfWeekResponse.MONDAY
        TaskDayOfWeek.TUESDAY -> TaskDayOfWeekResponse.TUESDAY
        TaskDayOfWeek.WEDNESDAY -> TaskDayOfWeekResponse.WEDNESDAY
        TaskDayOfWeek.THURSDAY -> TaskDayOfWeekResponse.THURSDAY
        TaskDayOfWeek.FRIDAY -> TaskDayOfWeekResponse.FRIDAY
        TaskDayOfWeek.SATURDAY -> TaskDayOfWeekResponse.SATURDAY
        TaskDayOfWeek.SUNDAY -> TaskDayOfWeekResponse.SUNDAY
    }
}

/**
 * Wraps a day for the button group, labelling its button with only the first character of value.
 */
fun TaskDayOfWeek.toDataWrapper(): DataWrapper<TaskDayOfWeek> {
    return DataWrapper(
        value = this,
        provideItemText = { value.first().toString() }
    )
}
