/*
 * Carries an edited chore for one child, with a private type field that defaults to CHORE when
 * callers omit it.
 */
package me.greenlight.platform.core.data.tasks

data class EditChorePayload(
    val childId: Int,
    val name: String,
    val description: String?,
    val dueDate: String,
    val startAfterDate: String,
    val frequency: TaskFrequencyResponse,
    val daysOfMonth: List<Int>,
    val daysOfWeek: List<TaskDayOfWeekResponse>,
    private val type: TaskTypeResponse = TaskTypeResponse.CHORE
)
