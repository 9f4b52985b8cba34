/*
 * Derives the next home state from the snapshot held by a captured user action, ignoring the state
 * passed to invoke.
 */
package me.greenlight.credit.home

import kotlin.jvm.internal.Lambda

internal class CreditHomeViewModelHandleUserAction5(
  action: CreditHomeUserAction,
) : Lambda<CreditHomeViewState>(1), Function1<CreditHomeViewState, CreditHomeViewState> {
  private val action: CreditHomeUserAction

  init {
    this.action = action
  }

  // The second property keeps its current value
  public override fun invoke(it: CreditHomeViewState): CreditHomeViewState =
      (action as
              CreditHomeUserAction.SetLoadingOnTransactions).currentState.let { state ->
        state.copy(true, state.values, false,
            true)
      }
}
