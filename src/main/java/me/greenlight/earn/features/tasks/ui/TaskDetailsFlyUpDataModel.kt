/*
 * Display strings for the task details fly-up; only description and rewardAmount may be null, and
 * rewardAmount is null by default.
 */
package me.greenlight.earn.features.tasks.ui

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class TaskDetailsFlyUpDataModel(
    val name: String,
    val description: String?,
    val status: String,
    val rewardAmount: String? = null
)
