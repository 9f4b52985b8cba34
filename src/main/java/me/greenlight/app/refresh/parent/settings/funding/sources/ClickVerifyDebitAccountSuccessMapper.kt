/*
 * Maps a successful debit account verify response to the single FundingAccountUpdated.Success
 * state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.InstantFundingAccountVerifyUpdateResponse

object ClickVerifyDebitAccountSuccessMapper : Function<InstantFundingAccountVerifyUpdateResponse, FundingAccountsState.FundingAccountUpdated.Success> {
    override fun apply(res: InstantFundingAccountVerifyUpdateResponse): FundingAccountsState.FundingAccountUpdated.Success {
        // The response is never read, so every success yields the same Success object.
        return FundingAccountsState.FundingAccountUpdated.Success
    }
}
