/*
 * Reduces the hub state to show an active digital card and ends loading. It reads the debit card's
 * active flag from the view model's data provider, then uses that value for the show-card toggle,
 * the view-information button's enabled state and the locked or unlocked status text.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal class CheckDigitalCardStateActive(
    private val viewModel: ChildCardManagementHubViewModel
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        // The flag is read once, so all three fields it drives agree within one update.
        var isDebitCardActive = viewModel.dataProvider.isDebitCardActive()
        return updateState.copy(
            isLoading = false,
            digitalCard = updateState.digitalCard.configureToMaskedDigitalCard()
                .configureShowCardEnabled(isDebitCardActive)
                .configureIsDigitalCardAvailable(true),
            digitalCardButton = updateState.digitalCardButton
                .copy(shouldShowDigitalCardViewInformationButton = true, shouldEnableDigitalCardViewInformationButton = isDebitCardActive, text = viewModel.assetProvider.getViewCardInformationText()),
            cardStatus = updateState.cardStatus
                .configureText(viewModel.assetProvider.getChildUnlockedOrLockedICPCardStatusText(isDebitCardActive))
        )
    }
}
