/*
 * Wraps the view model's "from" click as a no-argument function object.
 */
package me.greenlight.movemoney.v2.movemoney

internal class OnFromClicked(
  private val viewModel: MoveMoneyViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.onFromClicked()
  }
}
