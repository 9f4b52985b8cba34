/*
 * Turns every Unit emission into the ShowCancelDialog action under ClickCancel, discarding the
 * input.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.functions.Function

internal object ClickCancelMapper : Function<Unit, CompanyStockFundAction.ClickCancel.ShowCancelDialog> {
    override fun apply(t: Unit) = CompanyStockFundAction.ClickCancel.ShowCancelDialog
}
