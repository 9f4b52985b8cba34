/*
 * Declares the move money use case as one entry point per action. Each takes a MoveMoneyAction,
 * usually a specific subtype, and returns a Flowable of MoveMoneyState, the state type
 * MoveMoneyReducer consumes. It extends UseCase with the same action and state types.
 */
package me.greenlight.movemoney.v1

import io.reactivex.Flowable
import me.greenlight.platform.arch.legacy.UseCase

interface MoveMoneyUseCase :
  UseCase<MoveMoneyAction, MoveMoneyState> {
  fun startBuySellInvestMode(action: MoveMoneyAction.StartBuySellInvestMode): Flowable<out MoveMoneyState>
  fun startFundingRequestMode(action: MoveMoneyAction.StartFundingRequestMode): Flowable<out MoveMoneyState>
  fun start(action: MoveMoneyAction.Start): Flowable<out MoveMoneyState>
  /**
   * Unlike its siblings, this takes any MoveMoneyAction, so more than one action kind can route
   * here.
   */
  fun updateTransactionAmount(action: MoveMoneyAction): Flowable<out MoveMoneyState>
  fun updateTransactionAccounts(action: MoveMoneyAction.ClickAccountBottomSheetItem): Flowable<out MoveMoneyState>
  fun getAccountsList(action: MoveMoneyAction.ClickAccount): Flowable<out MoveMoneyState>
  /**
   * Callers that leave out isFirstAppOpen get false.
   */
  fun sendMoney(
    action: MoveMoneyAction.SendMoney,
    isFirstAppOpen: Boolean = false
  ): Flowable<out MoveMoneyState>

  fun updateTransactionComment(action: MoveMoneyAction.Comments): Flowable<out MoveMoneyState>
  fun sendMoneyFromLoadLimit(action: MoveMoneyAction.SendMoneyFromLoadLimit): Flowable<out MoveMoneyState>
  fun fundInsufficientParentWallet(action: MoveMoneyAction.FundInsufficientParentWallet): Flowable<out MoveMoneyState>
  fun processOrder(action: MoveMoneyAction.ProcessOrder): Flowable<out MoveMoneyState>
  fun processSellAll(action: MoveMoneyAction.ClickSellAll): Flowable<out MoveMoneyState>
  fun processFundingRequest(action: MoveMoneyAction.FundingRequest): Flowable<out MoveMoneyState>
  /**
   * Returns a state stream like the other entry points; the reducer turns a BackPressed state into
   * a dial-confirm emission.
   */
  fun handleBackPress(action: MoveMoneyAction.PressBack): Flowable<out MoveMoneyState>
}
