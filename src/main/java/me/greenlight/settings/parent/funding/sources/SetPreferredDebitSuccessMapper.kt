/*
 * Maps any debit primary update response to two states, SetAsPreferred.Success followed by
 * NavigateBack, in that order; nothing in the response is read.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import me.greenlight.platform.core.data.funding.InstantFundingAccountPrimaryUpdateResponse

internal object SetPreferredDebitSuccessMapper : (InstantFundingAccountPrimaryUpdateResponse) -> Flowable<FundingAccountsState> {
    override fun invoke(it: InstantFundingAccountPrimaryUpdateResponse) = Flowable.just(
        FundingAccountsState.SetAsPreferred.Success,
        FundingAccountsState.NavigateBack
    )
}
