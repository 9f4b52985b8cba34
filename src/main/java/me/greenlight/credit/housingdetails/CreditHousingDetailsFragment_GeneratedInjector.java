/*
 * Declares one method through which a component fills the housing-details fragment's injected
 * fields.
 */
package me.greenlight.credit.housingdetails;

public interface CreditHousingDetailsFragment_GeneratedInjector {
  void injectCreditHousingDetailsFragment(CreditHousingDetailsFragment creditHousingDetailsFragment);
}
