/*
 * Turns every Unit emission into the ShowDeclineDialog action under ClickDecline, discarding the
 * input value.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.functions.Function

internal object ClickDeclineMapper : Function<Unit, CompanyStockFundAction.ClickDecline.ShowDeclineDialog> {
    override fun apply(t: Unit) = CompanyStockFundAction.ClickDecline.ShowDeclineDialog
}
