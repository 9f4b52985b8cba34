/*
 * Passes each chosen SelectableAmount unchanged to the view model, usable wherever a
 * (SelectableAmount) -> Unit is expected.
 */
package me.greenlight.movemoney.v2.movemoney

import me.greenlight.movemoney.ui.amountgrid.SelectableAmount

internal class OnAmountSelected(
  private val viewModel: MoveMoneyViewModel,
) : (SelectableAmount) -> Unit {

  override fun invoke(p1: SelectableAmount) {
    viewModel.onAmountSelected(p1)
  }
}
