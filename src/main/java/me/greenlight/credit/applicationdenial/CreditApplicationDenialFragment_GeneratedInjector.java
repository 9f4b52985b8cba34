/*
 * Declares the one method a component implements to inject a CreditApplicationDenialFragment.
 */
package me.greenlight.credit.applicationdenial;

public interface CreditApplicationDenialFragment_GeneratedInjector {
  void injectCreditApplicationDenialFragment(
      CreditApplicationDenialFragment creditApplicationDenialFragment);
}
