/*
 * Declares the one method a component calls to fill a trade confirmations fragment's injected
 * fields.
 */
package me.greenlight.domain.invest.trade_confirmations;

public interface TradeConfirmationsFragment_GeneratedInjector {
  void injectTradeConfirmationsFragment(TradeConfirmationsFragment tradeConfirmationsFragment);
}
