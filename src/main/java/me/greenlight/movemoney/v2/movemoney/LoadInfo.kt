/*
 * Wraps the view model's info loading as a no-argument function object.
 */
package me.greenlight.movemoney.v2.movemoney

internal class LoadInfo(
  private val viewModel: MoveMoneyViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.loadInfo()
  }
}
