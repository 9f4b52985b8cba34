package me.greenlight.platform.core.data.tasks

import com.google.gson.annotations.SerializedName

/**
 * Whether a task is a chore or a paid job.
 */
enum class TaskTypeResponse {
    @SerializedName("chore")
    CHORE,

    @SerializedName("job")
    JOB
}
