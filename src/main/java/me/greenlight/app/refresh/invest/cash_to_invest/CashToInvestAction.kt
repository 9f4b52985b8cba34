/*
 * User and flow events for the cash-to-invest screen. Each one is a singleton object with no
 * payload, so instances compare by identity.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import me.greenlight.arch.base.BaseAction

sealed class CashToInvestAction : BaseAction() {
    object MoveMoneyIn : CashToInvestAction()
    object MoveMoneyOut : CashToInvestAction()
    object Navigated : CashToInvestAction()
    object Noop : CashToInvestAction()
    object InfoClick : CashToInvestAction()
    object CancelClick : CashToInvestAction()
}
