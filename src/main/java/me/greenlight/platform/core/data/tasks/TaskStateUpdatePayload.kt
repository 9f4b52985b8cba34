/*
 * Request body for both state endpoints, carrying only the new state.
 */
package me.greenlight.platform.core.data.tasks

data class TaskStateUpdatePayload(
    val state: TaskStateResponse
)
