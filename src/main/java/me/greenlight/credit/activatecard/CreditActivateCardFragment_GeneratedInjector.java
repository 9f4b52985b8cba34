/*
 * Declares the single method through which a component fills the injected fields of a
 * CreditActivateCardFragment.
 */
package me.greenlight.credit.activatecard;

public interface CreditActivateCardFragment_GeneratedInjector {
  void injectCreditActivateCardFragment(CreditActivateCardFragment creditActivateCardFragment);
}
