/*
 * Takes only the message from a successful Plaid account sync response and wraps it in
 * SyncPlaidAccount.Success; no other part of the response is read.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.core.data.funding.SyncPlaidAccountResponse

internal object SyncPlaidAccountSuccessMapper : (SyncPlaidAccountResponse) -> FundingAccountsState.SyncPlaidAccount.Success {

    override fun invoke(res: SyncPlaidAccountResponse) = FundingAccountsState.SyncPlaidAccount.Success(res.message)
}
