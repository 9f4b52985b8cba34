/*
 * Copies the home state with the error flag set and leaves other fields unchanged.
 */
package me.greenlight.learn.ui.home

internal object ShowErrorStateUpdate : LearnHomeViewStateUpdate() {
    override fun invoke(state: LearnHomeViewState): LearnHomeViewState {
        return state.copy(
            showError = true
        )
    }
}
