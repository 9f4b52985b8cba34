/*
 * A dashboard screen emits its actions as a stream and renders or navigates from the states and
 * models it receives.
 */
package me.greenlight.domain.dashboard

import io.reactivex.Observable

interface DashboardView {
    fun events(): Observable<DashboardAction>
    fun renderFromState(dashboardState: DashboardState, state: DashboardUiModel)
    fun render(viewState: DashboardUiModel)
    fun renderFromDataModel(dataModel: DashboardDataModel)
    fun navigate(navigation: DashboardState)
}
