/*
 * Contract the dashboard screen implements: it emits user actions as an Observable, navigates on
 * states, and renders either a state with its UI model or a raw data model.
 */
package me.greenlight.invest.dashboard

import io.reactivex.Observable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface InvestDashboardView {
    fun events(): Observable<InvestDashboardAction>

    fun navigate(state: InvestDashboardState)

    fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel)

    fun renderFromDataModel(dataModel: InvestDashboardModel)
}
