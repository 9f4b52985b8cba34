/*
 * Maps each Unit click event in an Rx stream to the single
 * FundsAction.ClickDecline.ShowDeclineDialog object and ignores the input.
 */
package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.functions.Function

internal object ClickDeclineMapper : Function<Unit, FundsAction.ClickDecline.ShowDeclineDialog> {
    override fun apply(it: Unit): FundsAction.ClickDecline.ShowDeclineDialog {
        return FundsAction.ClickDecline.ShowDeclineDialog
    }
}
