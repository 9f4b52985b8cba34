/*
 * Ignores the returned ChoreModel and always yields the ChoreEdited effect given at construction.
 */
package me.greenlight.earn.features.chores.ui.create

import me.greenlight.earn.features.chores.data.model.ChoreModel

internal class EditChoreSuccessMapper(
    private val successState: CreateChoreSideEffect.ChoreEdited
): (ChoreModel) -> CreateChoreSideEffect {
    override fun invoke(it: ChoreModel): CreateChoreSideEffect {
        return successState
    }
}
