/*
 * Declares the move-money use case contract: a UseCase over MoveMoneyAction and MoveMoneyState
 * whose handlers each take one action and answer with a Flowable stream of states.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

/**
 * Each handler returns Flowable<out MoveMoneyState>, so an implementation may return a stream
 * typed to a MoveMoneyState subtype.
 */
interface MoveMoneyUseCase : UseCase<MoveMoneyAction, MoveMoneyState> {
  fun getAccountsList(action: MoveMoneyAction.ClickAccount): Flowable<out MoveMoneyState>
  /**
   * Unlike the other handlers, this one takes the base MoveMoneyAction rather than one subtype, so
   * any action can be passed to it.
   */
  fun updateTransactionAmount(action: MoveMoneyAction): Flowable<out MoveMoneyState>
  fun updateTransactionAccounts(action: MoveMoneyAction.ClickAccountBottomSheetItem): Flowable<out MoveMoneyState>
  fun updateTransactionComment(action: MoveMoneyAction.Comments): Flowable<out MoveMoneyState>
  fun sendMoney(action: MoveMoneyAction.SendMoney): Flowable<out MoveMoneyState>
  fun handleBackPress(action: MoveMoneyAction.PressBack): Flowable<out MoveMoneyState>
  fun start(action: MoveMoneyAction.Start): Flowable<out MoveMoneyState>
  fun startBuySellInvestMode(action: MoveMoneyAction.StartBuySellInvestMode): Flowable<out MoveMoneyState>
  fun processOrder(action: MoveMoneyAction.ProcessOrder): Flowable<out MoveMoneyState>
  fun startFundingRequestMode(action: MoveMoneyAction.StartFundingRequestMode): Flowable<out MoveMoneyState>
  fun processFundingRequest(action: MoveMoneyAction.FundingRequest): Flowable<out MoveMoneyState>
  fun processSellAll(action: MoveMoneyAction.ClickSellAll): Flowable<out MoveMoneyState>
  fun fundInsufficientParentWallet(action: MoveMoneyAction.FundInsufficientParentWallet): Flowable<out MoveMoneyState>
}
