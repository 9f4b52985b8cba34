/*
 * Declares one method a component implements to fill an IndividualHoldingsFragment's injected
 * members.
 */
package me.greenlight.invest.individualHoldings;

public interface IndividualHoldingsFragment_GeneratedInjector {
  void injectIndividualHoldingsFragment(IndividualHoldingsFragment individualHoldingsFragment);
}
