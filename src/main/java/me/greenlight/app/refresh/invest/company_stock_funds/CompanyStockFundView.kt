/*
 * The screen implements this contract. It emits user actions through events(), is drawn from the
 * UI model, a single state or one data model, and is told to navigate by a state.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface CompanyStockFundView {
    fun events(): Observable<CompanyStockFundAction>
    fun render(uiModel: CompanyStockFundUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(state: CompanyStockFundState, uiModel: CompanyStockFundUiModel)
    fun renderFromDataModel(dataModel: CompanyStockFundDataModel)
    fun navigate(state: CompanyStockFundState)
}
