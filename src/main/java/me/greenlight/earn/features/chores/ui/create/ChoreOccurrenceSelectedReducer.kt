/*
 * Applies a one-time occurrence choice to the form: the frequency becomes ONCE, recurrence is
 * cleared, and the start-date state is rebuilt through the view model.
 */
package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.R
import me.greenlight.earn.features.optionSelection.models.SelectionTypeDTO
import me.greenlight.earn.features.tasks.data.models.TaskFrequency

internal class ChoreOccurrenceSelectedReducer(
    private val selectedSelectionType: SelectionTypeDTO,
    private val viewModel: CreateChoreViewModel
): (CreateChoreState) -> CreateChoreState {
    override fun invoke(updateState: CreateChoreState): CreateChoreState {
        // The selection must be SelectionTypeDTO.Once, or the cast throws; its selectedValue may
        // be null.
        val selectedValue = (selectedSelectionType as SelectionTypeDTO.Once).selectedValue
        // With no selected value, the occurrence text falls back to the "how often" prompt string
        // instead of a formatted due date.
        val choreOnetimeDueDate = selectedValue?.let {
            viewModel.choresDueDateFormatter.getChoreOnetimeDueDate(it)
        } ?: viewModel.resourceProvider.getString(R.string.earn_chores_create_how_often)

        val frequency = TaskFrequency.ONCE
        val choreFrequencyState = ChoreFrequencyState(choreOnetimeDueDate, frequency)
        // Passes null as the start date together with ONCE, rather than the state's existing start
        // date.
        val startDateState = viewModel.getStartDateState(null, TaskFrequency.ONCE)
        return updateState.copy(
            choreFrequencyState = choreFrequencyState,
            isRecurring = false,
            startDateState = startDateState
        )
    }
}
