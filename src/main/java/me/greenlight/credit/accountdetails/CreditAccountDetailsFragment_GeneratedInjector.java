/*
 * Declares the single method through which a component fills the injected fields of a
 * CreditAccountDetailsFragment.
 */
package me.greenlight.credit.accountdetails;

public interface CreditAccountDetailsFragment_GeneratedInjector {
  void injectCreditAccountDetailsFragment(CreditAccountDetailsFragment creditAccountDetailsFragment);
}
