/*
 * Decides what clicking a funding account produces once the wallet is loaded. The result is a
 * contact-support state, or a verify or edit stream delegated to the use case.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import me.greenlight.platform.core.data.wallet.Wallet
import org.reactivestreams.Publisher

internal class ClickFundingAccountWallet(
    private val action: FundingAccountsAction.ClickFundingAccount,
    private val useCase: FundingAccountsUseCaseImpl
): (Wallet) -> Publisher<out FundingAccountsState> {

    override fun invoke(wallet: Wallet): Publisher<out FundingAccountsState> {
        // The wallet check runs first, so even a pending item goes to support when instant funding
        // can't be edited.
        return if (!wallet.canEditInstantFunding) {
            // Instant funding can't be edited here, so send the user to support.
            Flowable.just(FundingAccountsState.OpenContactSupport)
        } else if (action.fundingAccountItem.isPending) {
            useCase.verifyFundingAccount(action.fundingAccountItem)
        } else {
            useCase.editFundingAccount(action.fundingAccountItem)
        }
    }
}
