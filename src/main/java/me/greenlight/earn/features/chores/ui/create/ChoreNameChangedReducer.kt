/*
 * Copies the state with a new ChoreNameState built from the action's value; any action other than
 * ChoreNameChanged makes the cast throw.
 */
package me.greenlight.earn.features.chores.ui.create

internal class ChoreNameChangedReducer(
    private val action: CreateChoreAction
): (CreateChoreState) -> CreateChoreState {
    override fun invoke(updateState: CreateChoreState): CreateChoreState {
        return updateState.copy(choreNameState = ChoreNameState((action as CreateChoreAction.ChoreNameChanged).value))
    }
}
