/*
 * Turns a card processor setup response into either an OpenAddDebitCard state or an error message.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

import me.greenlight.R
import me.greenlight.api.v1.response.CardProcessorSetupResponse

val GetClientTokenSuccessMapper = Function<CardProcessorSetupResponse, FundingAccountsState> {
    // A null token falls back to ErrorMessage with the client token error string instead of
    // opening the card screen.
    it.token()?.let { result ->
        FundingAccountsState.OpenAddDebitCard(result)
    } ?: FundingAccountsState.ErrorMessage(R.string.funding_accounts_error_client_token)
}
