/*
 * After the preferred debit account is set, emits the same two states as the ACH path,
 * SetAsPreferred.Success and then NavigateBack, without reading the response.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable
import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountPrimaryUpdateResponse

val SetPreferredDebitSuccessMapper = Function<InstantFundingAccountPrimaryUpdateResponse, Flowable<FundingAccountsState>> {
    Flowable.just(
        FundingAccountsState.SetAsPreferred.Success,
        FundingAccountsState.NavigateBack
    )
}
