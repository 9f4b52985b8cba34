/*
 * Deferred factory that builds a new MoreQuoteInfoDialog for the asset summary and wires its
 * dismissal to pop the host fragment's activity back stack.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import androidx.fragment.app.Fragment
import me.greenlight.domain.invest.move_money_invest_buy_sell.dialogs.MoreQuoteInfoDialog

internal class CreateMoreQuoteInfoDialog(
  private val assetSummary: String,
  private val fragment: MoveMoneyInvestBuySellFragment,
) : () -> Fragment {

  override fun invoke() =
    MoreQuoteInfoDialog(
      assetSummary,
      PopBackStack(fragment)
    )
}
