/*
 * Maps a Plaid account deletion response to the DeletedPlaidAccountId state without reading the
 * response's contents.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.DeletePlaidAccountResponse

val DeletePlaidAccountIdSuccessMapper =
    Function<DeletePlaidAccountResponse, FundingAccountsState.DeletedPlaidAccountId> {
        FundingAccountsState.DeletedPlaidAccountId
    }
