/*
 * Resets the form for a new chore: ADD mode, the suggested name or an empty one, the "how often"
 * prompt as occurrence text, and a start-date state holding only its label.
 */
package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.R
import me.greenlight.earn.features.tasks.data.models.TaskCreateMode

internal class StartCreateChoreReducer(
    private val action: CreateChoreAction,
    private val viewModel: CreateChoreViewModel
): (CreateChoreState) -> CreateChoreState {
    override fun invoke(updateState: CreateChoreState): CreateChoreState {
        // The action must be StartCreateChore, or the cast throws; a null suggested name becomes
        // an empty string.
        val choreNameState = ChoreNameState((action as CreateChoreAction.StartCreateChore).suggestedChoreName ?: "")
        val choreFrequencyState = ChoreFrequencyState(viewModel.resourceProvider.getString(R.string.earn_chores_create_how_often))
        val mode = TaskCreateMode.ADD
        // The other StartDateState fields take their defaults, so startDate is null and both flags
        // are false.
        return updateState.copy(choreNameState = choreNameState, choreFrequencyState = choreFrequencyState, viewMode = mode, startDateState = StartDateState(label = viewModel.resourceProvider.getString(R.string.earn_chores_create_start_date)))
    }
}
