/*
 * Reducer that moves the card status to unlocked and re-enables both the digital card display and
 * its view-information button. The status text is chosen by whether a digital card is available.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

import me.greenlight.debit.v1.management.architecturerefactor.model.view.CardStatus

// Instant Card Lock - Show Unlocked Card
internal class UnlockedCardStatusUpdate(
    private val viewModel: ChildCardManagementHubViewModel
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(state: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        val updatedCardStatus: CardStatus = state.cardStatus.configureToUnlockedState()
            .configureText(
                if (state.digitalCard.isDigitalCardAvailable) {
                    viewModel.assetProvider.getChildUnlockedOrLockedICPCardStatusText(true)
                } else {
                    viewModel.assetProvider.getChildUnlockedOrLockedCardStatusText(true)
                }
            )
        // Status, card display and button flag change in a single copy, so they land in one new
        // state.
        return state.copy(
            digitalCard = state.digitalCard.configureShowCardEnabled(true),
            digitalCardButton = state.digitalCardButton.copy(shouldEnableDigitalCardViewInformationButton = true),
            cardStatus = updatedCardStatus
        )
    }
}
