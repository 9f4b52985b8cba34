/*
 * Declares the single method that fills a CreditCardSettingsFragment's injected fields.
 */
package me.greenlight.credit.home.settings;

public interface CreditCardSettingsFragment_GeneratedInjector {
  void injectCreditCardSettingsFragment(CreditCardSettingsFragment creditCardSettingsFragment);
}
