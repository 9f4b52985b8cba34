/*
 * Reducer applied by DigitalCardInformationToggle when hiding card details: it masks the digital
 * card and restores the button label to the view-card-information text.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

// Get masked digital card information
internal class ShowMaskedDigitalCardUpdate(
    private val viewModel: ChildCardManagementHubViewModel
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    /**
     * Produces the same state as MaskedDigitalCardInformationUpdate.
     */
    override fun invoke(state: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return state.copy(
            digitalCard = state.digitalCard.configureToMaskedDigitalCard(),
            digitalCardButton = state.digitalCardButton.copy(
                text = viewModel.assetProvider.getViewCardInformationText()
            )
        )
    }
}
