/*
 * Declares a single entry point that takes a CreditPersonalFragment for member injection.
 */
package me.greenlight.credit.personaldetails;

public interface CreditPersonalFragment_GeneratedInjector {
  void injectCreditPersonalFragment(CreditPersonalFragment creditPersonalFragment);
}
