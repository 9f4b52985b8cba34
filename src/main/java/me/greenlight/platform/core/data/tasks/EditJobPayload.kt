/*
 * Carries an edited job in which dueDate, amount and payoutRule may be null, while frequency
 * defaults to ONCE, the day lists to empty, and type to JOB.
 */
package me.greenlight.platform.core.data.tasks

data class EditJobPayload(
    val name: String,
    val description: String?,
    val dueDate: String?,
    val amount: Double?,
    val frequency: TaskFrequencyResponse = TaskFrequencyResponse.ONCE,
    val payoutRule: TaskPayoutRuleResponse?,
    val daysOfMonth: List<Int> = emptyList(),
    val daysOfWeek: List<TaskDayOfWeekResponse> = emptyList(),
    val childId: String,
    private val type: TaskTypeResponse = TaskTypeResponse.JOB
)
