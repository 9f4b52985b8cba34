package me.greenlight.platform.core.data.tasks

/**
 * The answer to deleting a chore or job: the message to show.
 */
data class TaskDeleteResponse(
    val message: String?
)
