/*
 * Turns every Unit emission into the singleton ClickSell action, discarding the input value.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.functions.Function

internal object ClickSellMapper : Function<Unit, CompanyStockFundAction.ClickSell> {
    override fun apply(t: Unit) = CompanyStockFundAction.ClickSell
}
