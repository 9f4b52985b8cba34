/*
 * Wraps the view model's "to" click as a no-argument function object.
 */
package me.greenlight.movemoney.v2.movemoney

internal class OnToClicked(
  private val viewModel: MoveMoneyViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.onToClicked()
  }
}
