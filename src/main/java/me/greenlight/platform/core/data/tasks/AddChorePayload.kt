/*
 * Payload for creating a chore task; the private type defaults to CHORE, and callers must supply
 * every other field, including both day lists.
 */
package me.greenlight.platform.core.data.tasks

data class AddChorePayload(
    val childId: String,
    val name: String,
    val description: String?,
    val dueDate: String?,
    val startAfterDate: String,
    val frequency: TaskFrequencyResponse,
    val daysOfMonth: List<Int>,
    val daysOfWeek: List<TaskDayOfWeekResponse>,
    private val type: TaskTypeResponse = TaskTypeResponse.CHORE,
)
