/*
 * Screen contract: supplies user actions as events, renders from states or data models, and
 * navigates.
 */
package me.greenlight.domain.invest.trade_confirmations

import io.reactivex.Observable

interface TradeConfirmationsView {
    fun events(): Observable<TradeConfirmationsAction>
    fun renderFromState(state: TradeConfirmationsState, uiModel: TradeConfirmationsUiModel)
    fun renderFromDataModel(dataModel: TradeConfirmationsDataModel)
    fun navigate(state: TradeConfirmationsState)
}
