/*
 * Maps an updated Wallet to two states emitted in order: UpdateExpiration.Success carrying the
 * wallet, then NavigateBack, so success is recorded before leaving.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.v1.model.Wallet

internal object UpdateExpirationMapper : Function<Wallet, Flowable<FundingAccountsState>> {
    override fun apply(wallet: Wallet): Flowable<FundingAccountsState> = Flowable.just(
            FundingAccountsState.UpdateExpiration.Success(wallet),
            FundingAccountsState.NavigateBack
    )

}
