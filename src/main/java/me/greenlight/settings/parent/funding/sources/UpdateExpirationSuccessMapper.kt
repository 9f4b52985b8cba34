/*
 * After a successful expiration update, emits UpdateExpiration.Success with the returned wallet
 * and then NavigateBack, in that order.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import me.greenlight.platform.core.data.wallet.Wallet

internal object UpdateExpirationSuccessMapper : (Wallet) -> Flowable<FundingAccountsState> {
    override fun invoke(wallet: Wallet) = Flowable.just(
        FundingAccountsState.UpdateExpiration.Success(wallet),
        FundingAccountsState.NavigateBack
    )
}
