/*
 * Declares the single method through which a component injects a
 * CreditTermsAndConditionsHolderFragment.
 */
package me.greenlight.credit.cardholderterms;

public interface CreditTermsAndConditionsHolderFragment_GeneratedInjector {
  void injectCreditTermsAndConditionsHolderFragment(
      CreditTermsAndConditionsHolderFragment creditTermsAndConditionsHolderFragment);
}
