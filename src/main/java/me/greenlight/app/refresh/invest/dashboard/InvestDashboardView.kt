/*
 * The dashboard screen implements this to emit user actions, draw the model alongside the main
 * refresh model, and react to navigation states.
 */
package me.greenlight.app.refresh.invest.dashboard

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface InvestDashboardView {
    fun events(): Observable<InvestDashboardAction>
    fun render(uiModel: InvestDashboardUiModel, mainUiModel: RefreshUiModel)
    fun navigate(state: InvestDashboardState)

    fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel) {}
}
