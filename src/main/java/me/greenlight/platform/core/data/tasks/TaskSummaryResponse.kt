/*
 * Per-child summary from chores/summary; JSON keys jobs and chores fill jobsStatus and
 * choresStatus.
 */
package me.greenlight.platform.core.data.tasks

import com.google.gson.annotations.SerializedName

data class TaskSummaryResponse(
    @SerializedName("jobs")
    val jobsStatus: TaskSummaryStatusResponse,
    @SerializedName("chores")
    val choresStatus: TaskSummaryStatusResponse,
) {
    companion object
}
