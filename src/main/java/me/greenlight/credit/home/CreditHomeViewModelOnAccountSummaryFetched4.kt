package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

internal object CreditHomeViewModelOnAccountSummaryFetched4 :
  Lambda<CreditHomeViewState>(
    1
  ), Function1<CreditHomeViewState, CreditHomeViewState> {
  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      CreditHomeViewState.BlogPost
}
