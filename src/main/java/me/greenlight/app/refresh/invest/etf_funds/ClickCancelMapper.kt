/*
 * Maps each Unit click event in an Rx stream to the single
 * FundsAction.ClickCancel.ShowCancelDialog object and ignores the input.
 */
package me.greenlight.app.refresh.invest.etf_funds

import io.reactivex.functions.Function

internal object ClickCancelMapper : Function<Unit, FundsAction.ClickCancel.ShowCancelDialog> {
    override fun apply(it: Unit): FundsAction.ClickCancel.ShowCancelDialog {
        return FundsAction.ClickCancel.ShowCancelDialog
    }
}
