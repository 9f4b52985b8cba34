/*
 * Declares the single method through which a component fills the injected fields of a
 * CreditEnhancedAccountDetailsFragment.
 */
package me.greenlight.credit.accountdetails.enhanced;

public interface CreditEnhancedAccountDetailsFragment_GeneratedInjector {
  void injectCreditEnhancedAccountDetailsFragment(
      CreditEnhancedAccountDetailsFragment creditEnhancedAccountDetailsFragment);
}
