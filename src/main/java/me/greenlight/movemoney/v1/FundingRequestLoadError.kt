/*
 * Maps any load failure to one fixed error dialog and ignores the throwable.
 */
package me.greenlight.movemoney.v1

internal object FundingRequestLoadError : (Throwable) -> MoveMoneyState {
  override fun invoke(it: Throwable) =
      MoveMoneyState.ShowDialog("An issue occurred while loading request, please try again later.")
}
