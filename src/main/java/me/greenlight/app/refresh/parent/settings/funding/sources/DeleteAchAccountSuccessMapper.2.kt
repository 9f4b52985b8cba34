/*
 * On a successful ACH account deletion, emits two states in order: DeleteFundingAccount.Success
 * with the returned wallet, then NavigateBack.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.v1.model.Wallet

object DeleteAchAccountSuccessMapper : Function<Wallet, Flowable<FundingAccountsState>> {
    override fun apply(t: Wallet): Flowable<FundingAccountsState> {
        return Flowable.just(
            FundingAccountsState.DeleteFundingAccount.Success(t),
            FundingAccountsState.NavigateBack
        )
    }
}
