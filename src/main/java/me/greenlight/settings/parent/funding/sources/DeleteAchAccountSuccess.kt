/*
 * Maps the wallet returned after deleting an ACH account to a stream of two states.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import me.greenlight.platform.core.data.wallet.Wallet
import org.reactivestreams.Publisher

internal object DeleteAchAccountSuccess : (Wallet) -> Publisher<out FundingAccountsState> {
    override fun invoke(it: Wallet): Publisher<out FundingAccountsState> {
        // Order matters: subscribers get the success state with the new wallet before the
        // navigate-back state.
        return Flowable.just(
            FundingAccountsState.DeleteFundingAccount.Success(it),
            FundingAccountsState.NavigateBack
        )
    }
}
