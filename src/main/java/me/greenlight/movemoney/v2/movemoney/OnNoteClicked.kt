/*
 * Wraps the view model's note click as a no-argument function object.
 */
package me.greenlight.movemoney.v2.movemoney

internal class OnNoteClicked(
  private val viewModel: MoveMoneyViewModel,
) : () -> Unit {

  override fun invoke() {
    viewModel.onNoteClicked()
  }
}
