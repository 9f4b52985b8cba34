/*
 * Takes the missing-contact result as a callback and passes it to the view model as a state update
 * through the matching notice reducer.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal class CheckGooglePayMissingContactHandler(
    private val viewModel: ChildCardManagementHubViewModel
) : (Boolean?) -> Unit {

    override fun invoke(isMissingContactNoticeRequired: Boolean?) {
        viewModel.updateState(
            CheckGooglePayMissingContactNotice(isMissingContactNoticeRequired)
        )
    }
}
