/*
 * Maps any delete-Plaid-account response to the single deleted-Plaid-account-id state; no field of
 * the response is read.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.funding.DeletePlaidAccountResponse

internal object DeletePlaidAccountIdSuccess : (DeletePlaidAccountResponse) -> FundingAccountsState {
    override fun invoke(it: DeletePlaidAccountResponse): FundingAccountsState {
        return me.greenlight.settings.parent.funding.sources.FundingAccountsState.DeletedPlaidAccountId
    }
}
