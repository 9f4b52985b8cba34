/*
 * After the preferred ACH account is set, emits SetAsPreferred.Success and then NavigateBack. The
 * returned account itself is not used.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.v1.model.AchFundingAccount

val SetPreferredAchSuccessMapper = Function<AchFundingAccount, Flowable<FundingAccountsState>> {
    Flowable.just(
        FundingAccountsState.SetAsPreferred.Success,
        FundingAccountsState.NavigateBack
    )
}
