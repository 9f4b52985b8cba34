/*
 * Declares the method a component implements to inject fields into a CreditHomeFragment.
 */
package me.greenlight.credit.home;

public interface CreditHomeFragment_GeneratedInjector {
  void injectCreditHomeFragment(CreditHomeFragment creditHomeFragment);
}
