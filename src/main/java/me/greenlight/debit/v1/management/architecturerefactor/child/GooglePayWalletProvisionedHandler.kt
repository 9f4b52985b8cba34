/*
 * Reacts to a successful mobile wallet provisioning by logging it and emitting a navigation side
 * effect that carries the token reference id.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

internal class GooglePayWalletProvisionedHandler(
    private val viewModel: ChildCardManagementHubViewModel
) : (String) -> Unit {

    override fun invoke(tokenReferenceId: String) {
        viewModel.logger.logMobileWalletProvisioned()
        viewModel.emitSideEffect(
            ChildCardManagementHubSideEffect.NavigateToRequestTokenAsDefaultPaymentOption(
                tokenReferenceId
            )
        )
    }

}
