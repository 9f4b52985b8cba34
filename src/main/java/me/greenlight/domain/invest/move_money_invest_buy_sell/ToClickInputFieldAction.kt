/*
 * Maps a Unit event to the ClickInputField action; the argument is ignored.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import me.greenlight.movemoney.v1.MoveMoneyAction

internal object ToClickInputFieldAction : (Unit) -> MoveMoneyAction {

  override operator fun invoke(unit: Unit) =
    MoveMoneyAction.ClickInputField
}
