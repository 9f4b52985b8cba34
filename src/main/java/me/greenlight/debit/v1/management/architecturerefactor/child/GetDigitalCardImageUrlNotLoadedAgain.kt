/*
 * Marks the digital card as not loaded but leaves isLoading untouched, so a loading indicator that
 * is already showing stays as it is.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal object GetDigitalCardImageUrlNotLoadedAgain : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            digitalCard = updateState.digitalCard.configureIsDigitalCardLoaded(false),
        )
    }
}
