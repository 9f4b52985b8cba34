/*
 * Turns each Unit click event in an Rx stream into the single FundsAction.ClickSell object.
 */
package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.functions.Function

internal object ClickSellMapper : Function<Unit, FundsAction.ClickSell> {
    override fun apply(it: Unit): FundsAction.ClickSell {
        return FundsAction.ClickSell
    }
}
