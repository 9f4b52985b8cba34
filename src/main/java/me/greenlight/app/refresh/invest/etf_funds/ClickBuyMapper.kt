/*
 * Turns each Unit click event in an Rx stream into the single FundsAction.ClickBuy object.
 */
package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.functions.Function

internal object ClickBuyMapper : Function<Unit, FundsAction.ClickBuy> {
    override fun apply(it: Unit): FundsAction.ClickBuy {
        return FundsAction.ClickBuy
    }
}
