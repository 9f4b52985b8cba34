package me.greenlight.rewards.cashback.details;

/**
 * The Hilt component implements this to set the cashback details fragment's fields.
 */
public interface CashbackDetailsFragment_GeneratedInjector {
  void injectCashbackDetailsFragment(CashbackDetailsFragment cashbackDetailsFragment);
}
