/*
 * Produces the card unavailable error state with a fixed string resource as its message instead of
 * server copy. It adds the family spending flag read from the view model when invoked and discards
 * the incoming state.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

import me.greenlight.credit.dtc.R

internal class CreditHomeViewModelOnEssentialRequestFailErrorHandler11(
  viewModel: CreditHomeViewModel) :
    Lambda<CreditHomeViewState>(1), Function1<CreditHomeViewState, CreditHomeViewState> {
  private val viewModel: CreditHomeViewModel

  init {
    this.viewModel = viewModel
  }

  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.CardUnavailableError(viewModel.resourceProvider.getString(R.string.credit_home_available_account_info_message_subtitle),
          viewModel.isFamilySpendingEnabled())
}
