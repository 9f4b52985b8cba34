package me.greenlight.debit.v1.management.architecturerefactor.child

// Updates the Google Pay button's enabled state; loading while it is disabled
internal class GooglePayEnabledStateUpdate(
    private val isEnabled: Boolean
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    /**
     * isLoading is always the inverse of isEnabled; for example, disabling the button (false)
     * shows loading (true).
     */
    override fun invoke(state: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return state.copy(
            isLoading = !isEnabled,
            googlePayButton = state.googlePayButton.copy(shouldEnableGooglePayButton = isEnabled)
        )
    }
}
