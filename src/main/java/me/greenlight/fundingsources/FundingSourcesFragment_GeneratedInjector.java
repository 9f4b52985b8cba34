package me.greenlight.fundingsources;

/** Generated injector for Hilt. */
public interface FundingSourcesFragment_GeneratedInjector {
  /**
   * The component implements this to set the fragment's injected fields.
   */
  void injectFundingSourcesFragment(FundingSourcesFragment fundingSourcesFragment);
}
