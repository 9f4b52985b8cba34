/*
 * Converts loaded funding accounts into a Refreshed state holding the usable items from
 * toUsableFundingAccountItems.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.functions.Function

import me.greenlight.data.model.FundingAccounts

val RefreshFundingAccountsSuccessMapper = Function<FundingAccounts, FundingAccountsState.Refreshed> {
    FundingAccountsState.Refreshed(
        requiresDebitBillingAddressApproval = it.requiresDebitBillingAddressApproval ?: false,
        fundingAccounts = FundingAccounts.toUsableFundingAccountItems(it)
    )
}
