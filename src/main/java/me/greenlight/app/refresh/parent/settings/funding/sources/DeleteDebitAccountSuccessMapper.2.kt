/*
 * On a successful debit account deletion, emits the same two states as the ACH path:
 * DeleteFundingAccount.Success with the wallet, then NavigateBack.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.v1.model.Wallet

object DeleteDebitAccountSuccessMapper : Function<Wallet, Flowable<FundingAccountsState>> {
    override fun apply(t: Wallet): Flowable<FundingAccountsState> {
        return Flowable.just(
            FundingAccountsState.DeleteFundingAccount.Success(t),
            FundingAccountsState.NavigateBack
        )
    }
}
