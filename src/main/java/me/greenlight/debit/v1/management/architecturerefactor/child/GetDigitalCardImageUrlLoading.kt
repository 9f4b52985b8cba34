/*
 * Sets only the loading flag to true and copies every other field of the state as it was.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal object GetDigitalCardImageUrlLoading : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            isLoading = true,
        )
    }
}
