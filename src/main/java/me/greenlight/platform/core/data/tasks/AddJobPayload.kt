/*
 * Payload for creating a job task; frequency defaults to ONCE with empty day lists, and the
 * private type defaults to JOB, but payoutRule has no default and must be passed even when null.
 */
package me.greenlight.platform.core.data.tasks

data class AddJobPayload(
    val childId: String,
    val name: String,
    val description: String?,
    val dueDate: String?,
    val amount: Double?,
    val frequency: TaskFrequencyResponse = TaskFrequencyResponse.ONCE,
    val payoutRule: TaskPayoutRuleResponse? ,
    val daysOfMonth: List<Int> = emptyList(),
    val daysOfWeek: List<TaskDayOfWeekResponse> = emptyList(),
    private val type: TaskTypeResponse = TaskTypeResponse.JOB,
)
