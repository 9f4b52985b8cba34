/*
 * Ignores the current home view state and always yields the statements loading state in its place.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

internal object CreditHomeViewModelFetchStatements1 :
  Lambda<CreditHomeViewState>(
    1
  ), Function1<CreditHomeViewState, CreditHomeViewState> {
  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.StatementsLoading
}
