/*
 * Hides the quest dialog by copying the home state with its visibility flag cleared.
 */
package me.greenlight.learn.ui.home

internal object HideQuestDialogStateUpdate : LearnHomeViewStateUpdate() {
    override fun invoke(state: LearnHomeViewState): LearnHomeViewState {
        return state.copy(
            isQuestDialogVisible = false
        )
    }
}
