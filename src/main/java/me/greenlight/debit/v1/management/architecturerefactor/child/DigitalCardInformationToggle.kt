/*
 * Handles a click on the digital card information control: once the card is loaded it flips
 * between masked and unmasked, logging the direction, and otherwise requests the card image URL
 * instead.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal class DigitalCardInformationToggle(
    private val currentState: ChildCardManagementHubViewState,
    private val viewModel: ChildCardManagementHubViewModel
) : () -> Unit {

    override fun invoke() {
        // The branch is chosen from the state passed at construction, not the view model's latest
        // state, so build a fresh instance for each click.
        if (currentState.digitalCard.isDigitalCardLoaded) {
            if (currentState.digitalCard.shouldShowMaskedDigitalCard) {
                viewModel.logger.logChildICPCardDetailsToggled(true)
                viewModel.updateState(HandleClickDigitalCardInformationUnmask(viewModel))
            } else {
                viewModel.logger.logChildICPCardDetailsToggled(false)
                viewModel.updateState(ShowMaskedDigitalCardUpdate(viewModel))
            }
        } else {
            viewModel.getDigitalCardImageUrl()
        }
    }

}
