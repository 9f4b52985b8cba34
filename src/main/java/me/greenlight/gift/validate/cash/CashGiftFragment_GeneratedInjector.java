/*
 * Declares the hook through which a component fills the injected fields of a CashGiftFragment.
 */
package me.greenlight.gift.validate.cash;

public interface CashGiftFragment_GeneratedInjector {
  void injectCashGiftFragment(CashGiftFragment cashGiftFragment);
}
