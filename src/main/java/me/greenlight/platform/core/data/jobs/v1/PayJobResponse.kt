package me.greenlight.platform.core.data.jobs.v1

/**
 * The answer to paying a job: the message to show.
 */
data class PayJobResponse(
    val message: String?
)
