/*
 * Hook through which a component injects a DebitCardsDeepLinkHostFragment.
 */
package me.greenlight.debit;

public interface DebitCardsDeepLinkHostFragment_GeneratedInjector {
  void injectDebitCardsDeepLinkHostFragment(DebitCardsDeepLinkHostFragment debitCardsDeepLinkHostFragment);
}
