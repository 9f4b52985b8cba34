/*
 * Passes each selected InstantFundItem unchanged to the view model, usable wherever an
 * (InstantFundItem) -> Unit is expected.
 */
package me.greenlight.movemoney.v2.movemoney

import me.greenlight.movemoney.ui.InstantFundItem

internal class OnInstantFundsItemSelected(
  private val viewModel: MoveMoneyViewModel,
) : (InstantFundItem) -> Unit {

  override fun invoke(p1: InstantFundItem) {
    viewModel.onInstantFundsItemSelected(p1)
  }
}
