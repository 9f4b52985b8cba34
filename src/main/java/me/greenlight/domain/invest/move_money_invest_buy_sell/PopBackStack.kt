/*
 * Callback that pops the fragment's activity back stack; requireActivity throws when the fragment
 * is not attached.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import me.greenlight.platform.refresh.popBackStack

internal class PopBackStack(private val fragment: MoveMoneyInvestBuySellFragment) : () -> Unit {

  override fun invoke() {
    fragment.requireActivity().popBackStack()
  }
}
