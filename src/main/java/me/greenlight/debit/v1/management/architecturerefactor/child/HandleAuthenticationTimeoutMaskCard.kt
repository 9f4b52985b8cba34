/*
 * Masks the digital card again after an authentication timeout and sets the button text back to
 * the view-information label from the asset provider.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal class HandleAuthenticationTimeoutMaskCard(
    private val viewModel: ChildCardManagementHubViewModel
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        // Only an available card is masked. Otherwise the state is returned as is, so the basic
        // card look is not swapped for a masked one.
        return if (updateState.digitalCard.isDigitalCardAvailable) {
            updateState.copy(
                digitalCard = updateState.digitalCard.configureToMaskedDigitalCard(),
                digitalCardButton = updateState.digitalCardButton
                    .copy(text = viewModel.assetProvider.getViewCardInformationText()),
            )
        } else {
            updateState
        }
    }
}
