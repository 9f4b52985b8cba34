/*
 * Reducer that switches the digital card to its masked configuration and resets the button label
 * to the view-card-information text from the asset provider.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

// Get Masked ICP Information
internal class MaskedDigitalCardInformationUpdate(
    private val viewModel: ChildCardManagementHubViewModel
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    /**
     * Produces the same state as ShowMaskedDigitalCardUpdate, so a change to one should be
     * mirrored in the other.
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
