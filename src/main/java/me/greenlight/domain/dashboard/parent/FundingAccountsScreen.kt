/*
 * A stateless factory; each call returns FundingAccountsFragment.newInstance().
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.funding.sources.FundingAccountsFragment

internal object FundingAccountsScreen : () -> Fragment {
  override fun invoke(): Fragment = FundingAccountsFragment.newInstance()
}
