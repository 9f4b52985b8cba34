/*
 * Declares the single method that fills in a CreditAutoPaySettingsFragment's injected
 * dependencies.
 */
package me.greenlight.credit.autopay.settings;

public interface CreditAutoPaySettingsFragment_GeneratedInjector {
  void injectCreditAutoPaySettingsFragment(CreditAutoPaySettingsFragment creditAutoPaySettingsFragment);
}
