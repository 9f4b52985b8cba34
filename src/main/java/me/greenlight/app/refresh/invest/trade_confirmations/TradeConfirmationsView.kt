/*
 * Screen contract: the render methods draw from the UI model, a state or one data model, navigate
 * acts on a state, and events supplies user actions.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface TradeConfirmationsView {

    fun render(uiModel: TradeConfirmationsUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(state: TradeConfirmationsState, uiModel: TradeConfirmationsUiModel)
    fun navigate(state: TradeConfirmationsState)
    fun renderFromDataModel(dataModel: TradeConfirmationsDataModel)

    fun events(): Observable<TradeConfirmationsAction>
}
