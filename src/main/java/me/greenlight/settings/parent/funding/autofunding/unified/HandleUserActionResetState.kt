/*
 * Returns a copy of the state with isActionCompleted cleared back to false, undoing
 * HandleUserActionCompletedState.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

internal object HandleUserActionResetState : (AutoFundingState) -> AutoFundingState {
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        return updateState.copy(
            isActionCompleted = false
        )
    }
}
