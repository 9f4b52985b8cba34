/*
 * Maps a Unit event, such as a click, to the ClickGoodFaithViolationDialog action and ignores its
 * argument.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import me.greenlight.movemoney.v1.MoveMoneyAction

internal object ToClickGoodFaithViolationDialogAction : (Unit) -> MoveMoneyAction {

  override operator fun invoke(unit: Unit) =
    MoveMoneyAction.ClickGoodFaithViolationDialog
}
