/*
 * Reducer that clears the loading flag raised by LockedStateUpdate once the lock toggle is
 * handled; nothing else changes.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

// Lock/unlock toggle handled: stop loading
internal object UnlockedStateUpdate : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {
    override fun invoke(state: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return state.copy(
            isLoading = false
        )
    }
}
