/*
 * Maps a Plaid account sync response to SyncPlaidAccount.Success, carrying only the response's
 * message into the state.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.SyncPlaidAccountResponse

val SyncPlaidAccountSuccessMapper =
    Function<SyncPlaidAccountResponse, FundingAccountsState.SyncPlaidAccount.Success> { res ->
        FundingAccountsState.SyncPlaidAccount.Success(res.message)
    }
