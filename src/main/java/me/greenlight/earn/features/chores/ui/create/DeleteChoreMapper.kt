/*
 * Turns a task-delete response into a ChoreDeleted side effect that carries the response's
 * message.
 */
package me.greenlight.earn.features.chores.ui.create

import me.greenlight.platform.core.data.tasks.TaskDeleteResponse

internal object DeleteChoreMapper: (TaskDeleteResponse) -> CreateChoreSideEffect {
    override fun invoke(it: TaskDeleteResponse): CreateChoreSideEffect {
        return CreateChoreSideEffect.ChoreDeleted(it.message)
    }
}
