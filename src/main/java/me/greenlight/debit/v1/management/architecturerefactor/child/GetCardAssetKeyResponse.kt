/*
 * Applies a fetched card asset key response: loading ends, and the state's card asset type becomes
 * the response's current key, replacing any earlier value.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

import me.greenlight.platform.core.data.card.CardAssetKeyResponse

internal class GetCardAssetKeyResponse(
    private val cardAssetResponse: CardAssetKeyResponse
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            isLoading = false,
            cardAssetType = cardAssetResponse.currentCardAssetKey,
        )
    }
}
