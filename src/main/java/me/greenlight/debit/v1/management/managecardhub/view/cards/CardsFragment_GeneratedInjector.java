/*
 * Declares the hook through which Hilt injects dependencies into a CardsFragment.
 */
package me.greenlight.debit.v1.management.managecardhub.view.cards;

public interface CardsFragment_GeneratedInjector {
  void injectCardsFragment(CardsFragment cardsFragment);
}
