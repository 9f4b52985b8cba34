/*
 * Contract for a search screen: it exposes user actions as a stream, draws itself from a UI model,
 * a single state or a data model, and navigates in response to a state.
 */
package me.greenlight.app.refresh.invest.company_stock_search

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface CompanyStockSearchView {
    fun events(): Observable<CompanyStockSearchAction>
    fun render(uiModel: CompanyStockSearchUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(state: CompanyStockSearchState, uiModel: CompanyStockSearchUiModel)
    fun renderFromDataModel(dataModel: CompanyStockSearchDataModel)
    fun navigate(state: CompanyStockSearchState)
}
