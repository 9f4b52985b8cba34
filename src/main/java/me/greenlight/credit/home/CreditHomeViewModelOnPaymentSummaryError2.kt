/*
 * Discards the incoming state and returns an auto-pay state constructed with false as its only
 * argument.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

internal object CreditHomeViewModelOnPaymentSummaryError2 :
  Lambda<CreditHomeViewState>(
    1
  ), Function1<CreditHomeViewState, CreditHomeViewState> {
  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.AutoPayViewState(false)
}
