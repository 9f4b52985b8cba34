/*
 * Screen-side contract: events() streams user actions in, while the render methods and navigate
 * draw the UI model, a data model or a single state, or act on a navigation state.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface InvestUpgradePlanLandingView {
    fun events(): Observable<InvestUpgradePlanLandingAction>
    fun render(uiModel: InvestUpgradePlanLandingUiModel, mainUiModel: RefreshUiModel)
    fun renderFromDataModel(dataModel: InvestUpgradePlanLandingDataModel)
    fun renderFromState(state: InvestUpgradePlanLandingState, uiModel: InvestUpgradePlanLandingUiModel)
    fun navigate(state: InvestUpgradePlanLandingState)
}
