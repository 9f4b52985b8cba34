/*
 * Reduces the state for a digital card that cannot be shown: loading ends, and the card falls back
 * to the basic card look marked as unavailable.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal object CheckDigitalCardStateUnavailable : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            isLoading = false,
            digitalCard = updateState.digitalCard.configureToBasicGreenlightCard().configureIsDigitalCardAvailable(false),
        )
    }
}
