/*
 * Puts the hub into its service-unavailable state: loading stops and the banner shows. The card
 * goes back to the basic look with showing disabled, the card status is disabled, and the tiles
 * pass through configureToAllDisabled.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal object EmitServiceUnavailableState : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            isLoading = false,
            shouldShowServiceUnavailableBanner = true,
            digitalCard = updateState.digitalCard.configureToBasicGreenlightCard().configureShowCardEnabled(false),
            cardStatus = updateState.cardStatus.configureIsEnabled(false),
            tiles = updateState.tiles.configureToAllDisabled(),
        )
    }
}
