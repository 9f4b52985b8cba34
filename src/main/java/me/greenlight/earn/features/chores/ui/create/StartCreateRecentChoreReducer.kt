/*
 * Prefills an ADD-mode form from a recently used chore: the name, description, frequency and
 * formatted schedule text come from the action, and the start-date state is built from the
 * action's due date and frequency.
 */
package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.features.tasks.data.models.TaskCreateMode

internal class StartCreateRecentChoreReducer(
    private val action: CreateChoreAction,
    private val viewModel: CreateChoreViewModel
): (CreateChoreState) -> CreateChoreState {
    override fun invoke(updateState: CreateChoreState): CreateChoreState {
        // The cast also smart-casts action for the lines below; a null suggested name becomes an
        // empty string.
        val choreNameState = ChoreNameState((action as CreateChoreAction.StartCreateRecentChore).suggestedChoreName ?: "")
        // When the action has no description, the view model's oldDescription is used.
        val description: String = action.description ?: viewModel.oldDescription
        // The schedule text is built from the frequency, weekdays, days of month and due date in
        // the action.
        val choreFrequencyState = ChoreFrequencyState(
            choreOccurrence = viewModel.choresDueDateFormatter.getDueDateString(
                frequency = action.taskFrequency,
                daysOfWeek = action.dayOfWeek,
                daysOfMonth = action.dayOfMonth,
                dueDate = action.dueDate
            ),
            frequencySelected = action.taskFrequency
        )
        val mode = TaskCreateMode.ADD
        return updateState.copy(
            choreNameState = choreNameState,
            choreDescription = description,
            choreFrequencyState = choreFrequencyState,
            viewMode = mode,
            startDateState = viewModel.getStartDateState(action.dueDate, action.taskFrequency)
        )
    }
}
