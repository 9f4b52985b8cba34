/*
 * Pairs the separate summary statuses of jobs and of chores into one value.
 */
package me.greenlight.earn.features.tasks.data.models

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class TaskSummary(
    val jobsStatus: TaskSummaryStatus,
    val choresStatus: TaskSummaryStatus
)
