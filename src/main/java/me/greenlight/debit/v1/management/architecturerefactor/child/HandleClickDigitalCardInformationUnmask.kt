/*
 * Reveals the digital card's details by switching it to the unmasked look and setting the button
 * text to the hide-information label. The timeout reducer masks an available card again and
 * restores the view label.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal class HandleClickDigitalCardInformationUnmask(
    private val viewModel: ChildCardManagementHubViewModel
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            digitalCard = updateState.digitalCard.configureToUnmaskedDigitalCard(),
            digitalCardButton = updateState.digitalCardButton.copy(
                text = viewModel.assetProvider.getHideCardInformationText(),
            )
        )
    }
}
