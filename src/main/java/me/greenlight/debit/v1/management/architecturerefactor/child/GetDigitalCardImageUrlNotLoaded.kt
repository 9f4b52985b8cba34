/*
 * Marks the digital card as not loaded and ends loading. Unlike
 * GetDigitalCardImageUrlNotLoadedAgain, this reducer also clears the isLoading flag.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal object GetDigitalCardImageUrlNotLoaded : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            digitalCard = updateState.digitalCard.configureIsDigitalCardLoaded(false),
            isLoading = false,
        )
    }
}
