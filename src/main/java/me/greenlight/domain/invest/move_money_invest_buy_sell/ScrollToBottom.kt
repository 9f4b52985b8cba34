/*
 * Callback that scrolls the fragment's nested scroll view all the way down through fullScroll with
 * FOCUS_DOWN.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import android.view.View
import me.greenlight.databinding.FragmentMoveMoneyInvestBuySellBinding

class ScrollToBottom(private val binding: FragmentMoveMoneyInvestBuySellBinding) : () -> Unit {

  override operator fun invoke() {
    with(binding) {
      nestedScrollView.fullScroll(View.FOCUS_DOWN)
    }
  }
}
