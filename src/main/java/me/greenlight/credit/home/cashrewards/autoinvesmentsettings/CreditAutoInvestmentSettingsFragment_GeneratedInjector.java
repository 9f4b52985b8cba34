/*
 * Declares the single method through which a dependency component fills the injectable fields of a
 * CreditAutoInvestmentSettingsFragment.
 */
package me.greenlight.credit.home.cashrewards.autoinvesmentsettings;

public interface CreditAutoInvestmentSettingsFragment_GeneratedInjector {
  void injectCreditAutoInvestmentSettingsFragment(CreditAutoInvestmentSettingsFragment fragment);
}
