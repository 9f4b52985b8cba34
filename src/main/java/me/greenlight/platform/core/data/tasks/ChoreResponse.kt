/*
 * Holds one chore as received, with its schedule kept as raw date strings, a frequency and weekday
 * and month-day lists.
 */
package me.greenlight.platform.core.data.tasks

data class ChoreResponse(
    val choreId: String,
    val assignedTo: String?,
    val createdBy: Int,
    val name: String,
    val description: String,
    val type: TaskTypeResponse,
    val state: TaskStateResponse,
    val frequency: TaskFrequencyResponse,
    val dueDate: String,
    val startAfterDate: String,
    val daysOfWeek: List<TaskDayOfWeekResponse>,
    val daysOfMonth: List<Int>,
    val isCompletable: Boolean,
) {
    /**
     * The empty companion lets other code declare extension members on ChoreResponse.Companion.
     */
    companion object
}
