/*
 * Lets a component inject fields into a given FundingAccountsFragment.
 */
package me.greenlight.settings.parent.funding.sources;

public interface FundingAccountsFragment_GeneratedInjector {
  void injectFundingAccountsFragment(FundingAccountsFragment fragment);
}
