/*
 * Turns every Unit emission into the singleton ClickBuy action, discarding input.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.functions.Function

internal object ClickBuyMapper : Function<Unit, CompanyStockFundAction.ClickBuy> {
    override fun apply(t: Unit) = CompanyStockFundAction.ClickBuy
}
