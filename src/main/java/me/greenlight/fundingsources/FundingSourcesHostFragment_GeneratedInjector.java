/*
 * Declares the hook through which Hilt injects a FundingSourcesHostFragment.
 */
package me.greenlight.fundingsources;

/** Generated injector for Hilt. */
public interface FundingSourcesHostFragment_GeneratedInjector {
  void injectFundingSourcesHostFragment(FundingSourcesHostFragment fundingSourcesHostFragment);
}
