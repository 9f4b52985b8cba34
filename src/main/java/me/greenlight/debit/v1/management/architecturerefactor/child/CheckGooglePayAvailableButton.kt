/*
 * Sets whether the Google Pay button is shown, using the availability flag captured at
 * construction.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal class CheckGooglePayAvailableButton(
    private val isGooglePayAvailable: Boolean?
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            googlePayButton = updateState.googlePayButton.copy(
                shouldShowGooglePayButton = isGooglePayAvailable!!
            )
        )
    }
}
