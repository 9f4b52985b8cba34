/*
 * Maps the boolean outcome of the edit-debit-card support request to the support-request success
 * or error state.
 */
package me.greenlight.settings.parent.funding.sources

internal object SendEditDebitCardRequestResult : (Boolean) -> FundingAccountsState.SupportRequest {
    override fun invoke(success: Boolean): FundingAccountsState.SupportRequest {
        return if (success) {
            FundingAccountsState.SupportRequest.Success
        } else {
            FundingAccountsState.SupportRequest.Error
        }
    }
}
