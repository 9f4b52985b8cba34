/*
 * Contract for the screen: events supplies user actions, and the render and navigate methods
 * receive states or models to show.
 */
package me.greenlight.invest.tradeconfirmations

import io.reactivex.Observable

interface TradeConfirmationsView {
    fun events(): Observable<TradeConfirmationsAction>
    fun renderFromState(state: TradeConfirmationsState, uiModel: TradeConfirmationsUiModel)
    fun renderFromDataModel(dataModel: TradeConfirmationsDataModel)
    fun render(uiModel: TradeConfirmationsUiModel)
    fun navigate(state: TradeConfirmationsState)
}
