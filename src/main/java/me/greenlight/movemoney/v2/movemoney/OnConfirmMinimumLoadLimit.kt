/*
 * Wraps the view model's minimum-load-limit confirmation as a no-argument function object.
 */
package me.greenlight.movemoney.v2.movemoney

internal class OnConfirmMinimumLoadLimit(
  private val viewModel: MoveMoneyViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.onConfirmMinimumLoadLimit()
  }
}
