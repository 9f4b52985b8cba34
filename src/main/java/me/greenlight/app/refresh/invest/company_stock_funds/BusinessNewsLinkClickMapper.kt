/*
 * Turns every Unit emission into the singleton BusinessNewsLinkClick action, discarding the input
 * value.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.functions.Function

internal object BusinessNewsLinkClickMapper : Function<Unit, CompanyStockFundAction.BusinessNewsLinkClick> {
    override fun apply(t: Unit) = CompanyStockFundAction.BusinessNewsLinkClick
}
