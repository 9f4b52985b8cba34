/*
 * Declares the single method Hilt calls to inject CreditElectronicConsentFragment's members.
 */
package me.greenlight.credit.electronicconsent;

public interface CreditElectronicConsentFragment_GeneratedInjector {
  void injectCreditElectronicConsentFragment(CreditElectronicConsentFragment creditElectronicConsentFragment);
}
