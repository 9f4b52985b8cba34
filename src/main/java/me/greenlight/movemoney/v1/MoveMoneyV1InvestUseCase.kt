/*
 * Defines the invest-side operations of the move-money flow. Four of them return a Flowable of
 * MoveMoneyState for the caller to subscribe to, while onBackPressed and currentMoveFundsSource
 * return directly.
 */
package me.greenlight.movemoney.v1

import io.reactivex.Flowable

import me.greenlight.platform.core.data.movefunds.MoveFundsSource

interface MoveMoneyV1InvestUseCase {
    fun startBuySellInvestMode(action: MoveMoneyAction.StartBuySellInvestMode): Flowable<out MoveMoneyState>
    fun processOrder(action: MoveMoneyAction.ProcessOrder): Flowable<out MoveMoneyState>
    fun onBackPressed()
    fun updateAutoFundingToggleUpdate(
        parentInvest: Boolean,
        enabled: Boolean,
        isAutoFundingSourceDebit: Boolean
    ): Flowable<out MoveMoneyState>

    fun getBackupFundingSourceForRecurringInvestments(isParentInvest: Boolean): Flowable<out MoveMoneyState>

    /**
     * The return type is nullable, so callers must handle the case where no move-funds source is
     * available.
     */
    fun currentMoveFundsSource(): MoveFundsSource?
}
