/*
 * Declares the one method through which a component injects a MoveMoneyInvestBuySellFragment's
 * fields.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell;

public interface MoveMoneyInvestBuySellFragment_GeneratedInjector {
  void injectMoveMoneyInvestBuySellFragment(MoveMoneyInvestBuySellFragment moveMoneyInvestBuySellFragment);
}
