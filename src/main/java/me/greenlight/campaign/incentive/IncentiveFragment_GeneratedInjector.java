/*
 * Declares one method that fills the injected fields of a given IncentiveFragment.
 */
package me.greenlight.campaign.incentive;

public interface IncentiveFragment_GeneratedInjector {
  void injectIncentiveFragment(IncentiveFragment incentiveFragment);
}
