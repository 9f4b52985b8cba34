/*
 * Factory lambda that builds a FundingAccountsFragment via its newInstance each time it is
 * invoked.
 */
package me.greenlight.app.refresh.parent.settings

import me.greenlight.app.refresh.parent.settings.funding.sources.FundingAccountsFragment

internal object ParentSettingsFragmentNavigate4: () -> FundingAccountsFragment{
    override fun invoke() = FundingAccountsFragment.newInstance()
}
