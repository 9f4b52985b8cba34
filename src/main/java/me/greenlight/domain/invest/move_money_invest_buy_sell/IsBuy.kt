/*
 * Predicate that returns the isBuy flag of a MoveMoney value.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

import me.greenlight.movemoney.v1.model.MoveMoney

internal object IsBuy : (MoveMoney) -> Boolean {

  override operator fun invoke(moveMoney: MoveMoney) =
    moveMoney.isBuy
}
