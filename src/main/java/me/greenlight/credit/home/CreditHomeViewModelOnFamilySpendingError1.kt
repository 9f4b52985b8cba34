/*
 * Replaces any current home view state with the family spending error state, without reading the
 * input.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

internal object CreditHomeViewModelOnFamilySpendingError1 :
  Lambda<CreditHomeViewState>(
    1
  ), Function1<CreditHomeViewState, CreditHomeViewState> {
  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.FamilySpendingError
}
