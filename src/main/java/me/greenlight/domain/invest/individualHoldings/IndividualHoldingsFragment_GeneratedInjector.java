/*
 * Declares the one method an injector calls to fill an IndividualHoldingsFragment's dependencies.
 */
package me.greenlight.domain.invest.individualHoldings;

public interface IndividualHoldingsFragment_GeneratedInjector {
  void injectIndividualHoldingsFragment(IndividualHoldingsFragment individualHoldingsFragment);
}
