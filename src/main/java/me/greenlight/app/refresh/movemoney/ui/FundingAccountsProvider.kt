/*
 * Supplies a new funding-accounts fragment on each call, opened with the add-debit action.
 */
package me.greenlight.app.refresh.movemoney.ui

import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment

object FundingAccountsProvider : () -> FundingAccountsFragment {
    override fun invoke(): FundingAccountsFragment =
        FundingAccountsFragment.newInstance(FundingAccountsFragment.ACTION_ADD_DEBIT)
}
