/*
 * Replaces whatever home view state is passed in with the family spending loading state, without
 * reading the input.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

internal object CreditHomeViewModelFetchFamilySpending1 :
  Lambda<CreditHomeViewState>(
    1
  ), Function1<CreditHomeViewState, CreditHomeViewState> {
  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.FamilySpendingLoading
}
