/*
 * Sets whether the missing-contact notice shows. The handler passes the value through unchecked,
 * so a null throws at the !! when this reducer runs.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal class CheckGooglePayMissingContactNotice(
    private val isMissingContactNoticeRequired: Boolean?
) : (ChildCardManagementHubViewState) -> ChildCardManagementHubViewState {

    override fun invoke(updateState: ChildCardManagementHubViewState): ChildCardManagementHubViewState {
        return updateState.copy(
            shouldShowMissingContactNotice = isMissingContactNoticeRequired!!
        )
    }
}
