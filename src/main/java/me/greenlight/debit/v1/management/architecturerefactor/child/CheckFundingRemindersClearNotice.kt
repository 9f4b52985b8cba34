/*
 * Hides the funding notice by clearing only its show flag, so a subtitle set earlier, such as the
 * zero-balance one, stays in the state.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal object CheckFundingRemindersClearNotice : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            fundingNotice = updateState.fundingNotice.copy(shouldShowFundingNotice = false)
        )
    }
}
