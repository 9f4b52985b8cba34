/*
 * Builds the refreshed state from funding accounts. A null billing-approval flag counts as false,
 * and the items come from the usable-items converter.
 */
package me.greenlight.settings.parent.funding.sources

import me.greenlight.platform.refresh.repository.model.FundingAccounts

internal object RefreshFundingAccounts : (FundingAccounts) -> FundingAccountsState {
    override fun invoke(it: FundingAccounts): FundingAccountsState {
        return FundingAccountsState.Refreshed(it.requiresDebitBillingAddressApproval ?: false, FundingAccounts.toUsableFundingAccountItems(it))
    }
}
