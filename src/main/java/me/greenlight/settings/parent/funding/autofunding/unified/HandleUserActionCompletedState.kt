/*
 * Returns a copy of the state with isActionCompleted set to true; every other field carries over
 * unchanged.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

internal object HandleUserActionCompletedState : (AutoFundingState) -> AutoFundingState {
    override fun invoke(updateState: AutoFundingState): AutoFundingState {
        return updateState.copy(
            isActionCompleted = true
        )
    }
}
