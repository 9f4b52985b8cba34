/*
 * Fills the form from a saved chore for editing, copying its name, description, recurrence,
 * formatted due-date text, frequency and start date, and sets the view mode to EDIT.
 */
package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.features.tasks.data.models.TaskCreateMode

internal class EditChoreReducer(
    private val chore: CreateChoreAction.StartEditChore,
    private val viewModel: CreateChoreViewModel
): (CreateChoreState) -> CreateChoreState {
    override fun invoke(updateState: CreateChoreState): CreateChoreState {
        // Fields not named here keep their values from the incoming state.
        return updateState.copy(
            choreNameState = ChoreNameState(chore.savedChore.name),
            choreDescription = chore.savedChore.description,
            isRecurring = chore.savedChore.isRecurring,
            choreFrequencyState = ChoreFrequencyState(
                choreOccurrence = viewModel.choresDueDateFormatter.getDueDateString(chore.savedChore),
                frequencySelected = chore.savedChore.frequency
            ),
            viewMode = TaskCreateMode.EDIT,
            startDateState = viewModel.getStartDateState(chore.savedChore.startDate, chore.savedChore.frequency)
        )
    }
}
