/*
 * Ignores the current home view state and always yields the rewards loading state in its place.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

internal object CreditHomeViewModelFetchRewards11 :
  Lambda<CreditHomeViewState>(
    1
  ), Function1<CreditHomeViewState, CreditHomeViewState> {
  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.RewardsLoading
}
