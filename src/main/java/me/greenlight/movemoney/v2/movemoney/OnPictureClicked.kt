/*
 * Wraps the view model's picture click as a no-argument function object.
 */
package me.greenlight.movemoney.v2.movemoney

internal class OnPictureClicked(
  private val viewModel: MoveMoneyViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.onPictureClicked()
  }
}
