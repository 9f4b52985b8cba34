/*
 * Wraps the view model's add-instant-funds action as a no-argument function object.
 */
package me.greenlight.movemoney.v2.movemoney

internal class OnAddInstantFunds(
  private val viewModel: MoveMoneyViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.onAddInstantFunds()
  }
}
