package me.greenlight.domain.plaid;

/**
 * Entry point through which the component fills FundingSourcesPlaidFragment's injected fields.
 */
public interface FundingSourcesPlaidFragment_GeneratedInjector {
  void injectFundingSourcesPlaidFragment(
      FundingSourcesPlaidFragment fundingSourcesPlaidFragment);
}
