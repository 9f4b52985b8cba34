/*
 * Handles the done click according to the state's view mode: ADD calls addChore with a new
 * ChoreAdded effect and the source, and EDIT calls editChore.
 */
package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.features.tasks.data.models.TaskCreateMode

internal class DoneClickAction(
    private val currentState: CreateChoreState,
    private val viewModel: CreateChoreViewModel,
    private val childId: Int,
    private val source: String
): () -> Unit {
    override fun invoke() {
        // Any other mode does nothing.
        when (currentState.viewMode) {
            TaskCreateMode.ADD -> {
                viewModel.addChore(childId, currentState, CreateChoreSideEffect.ChoreAdded(), source)
            }

            TaskCreateMode.EDIT -> {
                viewModel.editChore(childId, currentState)
            }

            else -> Unit
        }
    }
}
