/*
 * Contract for the dashboard screen: it emits a stream of user actions and is called to render UI
 * models, states and data models, show pull-to-refresh progress and navigate for a state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface DashboardView {
    fun events(): Observable<DashboardAction>
    fun render(uiModel: DashboardUiModel, mainUiModel: RefreshUiModel)
    fun renderFromState(state: DashboardState, uiModel: DashboardUiModel)
    fun renderFromDataModel(model: DashboardDataModel)
    fun onPullToRefresh(isRefreshing: Boolean)
    fun navigate(state: DashboardState)
}
