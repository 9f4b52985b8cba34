/*
 * Reducer run when the lock toggle is clicked; it only raises the loading flag, which
 * UnlockedStateUpdate lowers again.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

// Lock/unlock toggle clicked: start loading
internal object LockedStateUpdate : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {
    override fun invoke(state: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return state.copy(
            isLoading = true
        )
    }
}
