/*
 * Contract for the company stock fund screen: it emits user actions as an Observable stream and
 * takes states, UI models and data models to navigate or draw.
 */
package me.greenlight.invest.companystockfunds

import io.reactivex.Observable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface CompanyStockFundView {
    fun events(): Observable<CompanyStockFundAction>
    fun navigate(state: CompanyStockFundState)
    fun render(uiModel: CompanyStockFundUiModel)
    fun renderFromState(state: CompanyStockFundState, uiModel: CompanyStockFundUiModel)
    fun renderFromDataModel(dataModel: CompanyStockFundDataModel)
}
