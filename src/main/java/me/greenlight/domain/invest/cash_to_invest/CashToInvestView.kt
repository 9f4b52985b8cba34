/*
 * Screen contract: it emits actions through events() and accepts states to navigate to and models
 * to render.
 */
package me.greenlight.domain.invest.cash_to_invest

import io.reactivex.Observable

interface CashToInvestView {
    fun events(): Observable<CashToInvestAction>
    fun navigate(state: CashToInvestState)
    fun render(uiModel: CashToInvestUiModel)
    fun renderFromDataModel(dataModel: CashToInvestDataModel)
}
