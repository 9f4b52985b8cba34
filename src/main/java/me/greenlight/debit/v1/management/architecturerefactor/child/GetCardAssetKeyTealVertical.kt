/*
 * Ends loading and sets the card asset type to the fixed TEAL_VERTICAL value, overwriting whatever
 * asset type the state held before.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

import me.greenlight.platform.core.data.card.CardAssetType

internal object GetCardAssetKeyTealVertical : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            isLoading = false,
            cardAssetType = CardAssetType.TEAL_VERTICAL
        )
    }
}
