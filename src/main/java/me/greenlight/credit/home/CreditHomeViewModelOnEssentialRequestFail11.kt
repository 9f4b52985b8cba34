/*
 * Produces the card unavailable error state after an essential request fails. It uses the
 * dashboard error text from the supplied copy and the view model's family spending flag, read at
 * invoke time, and ignores the incoming state.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

import me.greenlight.credit.data.models.FccCopy

internal class CreditHomeViewModelOnEssentialRequestFail11(
  fccCopy: FccCopy,
  viewModel: CreditHomeViewModel,
) : Lambda<CreditHomeViewState>(1), Function1<CreditHomeViewState, CreditHomeViewState> {
  private val fccCopy: FccCopy

  private val viewModel: CreditHomeViewModel

  init {
    this.fccCopy = fccCopy
    this.viewModel = viewModel
  }

  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.CardUnavailableError(fccCopy.accountDashboardError,
          viewModel.isFamilySpendingEnabled())
}
