/*
 * Wraps the view model's dialog dismissal as a no-argument function object.
 */
package me.greenlight.movemoney.v2.movemoney

internal class DismissDialog(
  private val viewModel: MoveMoneyViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.dismissDialog()
  }
}
