/*
 * A no-argument callback that forwards a contact-support tap to AddFundsViewModel.
 */
package me.greenlight.fundingsources.ui.add.funds

internal class ContactSupportAction(
    private val viewModel: AddFundsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onContactSupportClicked()
    }
}
