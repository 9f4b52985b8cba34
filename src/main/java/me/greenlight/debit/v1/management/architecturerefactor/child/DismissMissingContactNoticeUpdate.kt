/*
 * Reducer that hides the missing contact notice, leaving every other field unchanged through copy.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

// Dismiss the missing contact notice
internal object DismissMissingContactNoticeUpdate : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(state: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return state.copy(shouldShowMissingContactNotice = false)
    }
}
