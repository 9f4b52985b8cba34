/*
 * Shows the funding notice for a zero balance and takes its subtitle from the view model's asset
 * provider. The copy keeps all other notice fields as they were.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal class CheckFundingRemindersBalanceZero(
    private val viewModel: ChildCardManagementHubViewModel
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            fundingNotice = updateState.fundingNotice.copy(shouldShowFundingNotice = true,
                subtitle = viewModel.assetProvider.getChildBalanceIsZeroNoticeSubtitle())
        )
    }
}
