/*
 * Predicate that is true only for an exact 0.0 preset; any nonzero value is false.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell

internal object IsZeroPresetValue : (Double) -> Boolean {

  override operator fun invoke(value: Double) =
    value == 0.0
}
