/*
 * Declares the single method through which a component injects a CreditCardIsOnTheWayFragment.
 */
package me.greenlight.credit.cardisontheway;

public interface CreditCardIsOnTheWayFragment_GeneratedInjector {
  void injectCreditCardIsOnTheWayFragment(CreditCardIsOnTheWayFragment creditCardIsOnTheWayFragment);
}
