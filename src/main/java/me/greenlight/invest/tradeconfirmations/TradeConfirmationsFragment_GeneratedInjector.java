/*
 * Declares the single hook a component implements to fill a TradeConfirmationsFragment's injected
 * fields.
 */
package me.greenlight.invest.tradeconfirmations;

public interface TradeConfirmationsFragment_GeneratedInjector {
  void injectTradeConfirmationsFragment(TradeConfirmationsFragment tradeConfirmationsFragment);
}
