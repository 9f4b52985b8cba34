/*
 * Wraps the view model's contact-support click as a no-argument function object.
 */
package me.greenlight.movemoney.v2.movemoney

internal class ClickContactSupport(
  private val viewModel: MoveMoneyViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.clickContactSupport()
  }
}
