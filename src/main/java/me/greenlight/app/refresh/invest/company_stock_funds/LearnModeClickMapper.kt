/*
 * Turns every Unit emission into the singleton LearnModeClick action, discarding the input value.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.functions.Function

internal object LearnModeClickMapper : Function<Unit, CompanyStockFundAction.LearnModeClick> {
    override fun apply(t: Unit) = CompanyStockFundAction.LearnModeClick
}
