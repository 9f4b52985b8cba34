/*
 * Contract for the company stock fund screen: it emits user actions as an RxJava stream and
 * receives state for navigation plus models to draw.
 */
package me.greenlight.domain.invest.company_stock_funds

import io.reactivex.Observable

interface CompanyStockFundView {
    fun events(): Observable<CompanyStockFundAction>

    fun navigate(state: CompanyStockFundState)

    fun renderFromState(state: CompanyStockFundState, uiModel: CompanyStockFundUiModel)

    fun render(uiModel: CompanyStockFundUiModel)

    fun renderFromDataModel(dataModel: CompanyStockFundDataModel)
}
