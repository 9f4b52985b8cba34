/*
 * Setup, due-today and incomplete-count status for one task kind.
 */
package me.greenlight.platform.core.data.tasks

data class TaskSummaryStatusResponse(
    val hasCompletedSetup: Boolean,
    val hasAnyDueToday: Boolean,
    val incompleteCount: Int,
)
