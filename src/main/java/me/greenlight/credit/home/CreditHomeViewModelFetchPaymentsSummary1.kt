/*
 * Maps any incoming home view state to the payments loading state, and the argument is never read.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

internal object CreditHomeViewModelFetchPaymentsSummary1 :
  Lambda<CreditHomeViewState>(
    1
  ), Function1<CreditHomeViewState, CreditHomeViewState> {
  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.PaymentsLoading
}
