/*
 * States emitted for the cash-to-invest screen; the reducer matches each of these six objects by
 * type.
 */
package me.greenlight.app.refresh.invest.cash_to_invest

import me.greenlight.arch.base.BaseState

sealed class CashToInvestState : BaseState() {
    object MoveMoneyIn: CashToInvestState()
    object MoveMoneyOut: CashToInvestState()
    object InfoClicked: CashToInvestState()
    object CancelClicked: CashToInvestState()
    object Navigated : CashToInvestState()
    object Noop : CashToInvestState()
}
