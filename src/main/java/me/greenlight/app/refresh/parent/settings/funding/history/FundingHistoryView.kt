/*
 * Contract for the funding history screen: it emits user actions as a stream and accepts ui
 * models, states, a data model and navigation states to render.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface FundingHistoryView {
    fun events(): Observable<FundingHistoryAction>
    fun render(uiModel: FundingHistoryUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(state: FundingHistoryState, uiModel: FundingHistoryUiModel)
    fun renderFromDataModel(dataModel: FundingHistoryDataModel)
    fun navigate(state: FundingHistoryState)
}
