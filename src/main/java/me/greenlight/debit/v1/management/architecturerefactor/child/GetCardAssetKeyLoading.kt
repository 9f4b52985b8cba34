/*
 * Turns loading on before the card asset key arrives and copies every other field of the state
 * unchanged.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal object GetCardAssetKeyLoading : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            isLoading = true
        )
    }
}
