/*
 * Copies the state with choreDescription set to the action's value; the action must be
 * ChoreDescriptionChanged, or the cast throws.
 */
package me.greenlight.earn.features.chores.ui.create

internal class ChoreDescriptionChangedReducer(
    private val action: CreateChoreAction
): (CreateChoreState) -> CreateChoreState {
    override fun invoke(updateState: CreateChoreState): CreateChoreState {
        return updateState.copy(choreDescription = (action as CreateChoreAction.ChoreDescriptionChanged).value)
    }
}
