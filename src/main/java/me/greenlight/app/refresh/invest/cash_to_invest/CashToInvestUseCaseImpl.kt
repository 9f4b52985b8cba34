/*
 * Turns each CashToInvestAction into a one-item Flowable carrying the matching CashToInvestState.
 * perform dispatches on the action type and hands Navigated and Noop to their own methods, while
 * every other action maps straight to its state.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider

class CashToInvestUseCaseImpl @Inject constructor(
  val schedulers: SchedulersProvider
) : CashToInvestUseCase {

  override fun navigated(action: CashToInvestAction.Navigated): Flowable<out CashToInvestState> =
    Flowable.just(CashToInvestState.Navigated)

  override fun noop(action: CashToInvestAction.Noop): Flowable<out CashToInvestState> =
    Flowable.just(CashToInvestState.Noop)

  /**
   * The when is an expression with no else branch, so a new action subtype will not compile here
   * until it is mapped to a state.
   */
  override fun perform(action: CashToInvestAction): Flowable<out CashToInvestState> =
    when (action) {
      is CashToInvestAction.MoveMoneyIn -> Flowable.just(CashToInvestState.MoveMoneyIn)
      is CashToInvestAction.MoveMoneyOut -> Flowable.just(CashToInvestState.MoveMoneyOut)
      is CashToInvestAction.Navigated -> navigated(action)
      is CashToInvestAction.Noop -> noop(action)
      is CashToInvestAction.InfoClick ->  Flowable.just(CashToInvestState.InfoClicked)
      is CashToInvestAction.CancelClick ->  Flowable.just(CashToInvestState.CancelClicked)
    }
}
