/*
 * Contract for a dashboard screen: emits user actions as an Observable, and renders or navigates
 * from supplied state.
 */
package me.greenlight.domain.invest.dashboard

import io.reactivex.Observable

interface InvestDashboardView {
    fun events(): Observable<InvestDashboardAction>

    fun renderFromDataModel(dataModel: InvestDashboardModel)

    fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel)

    fun navigate(state: InvestDashboardState)
}
