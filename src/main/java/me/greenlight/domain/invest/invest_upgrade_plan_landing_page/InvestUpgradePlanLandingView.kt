/*
 * Screen contract used by the presenter: render methods draw the UI model, a data model or a
 * state, navigate handles navigation states, and events supplies user actions.
 */
package me.greenlight.domain.invest.invest_upgrade_plan_landing_page

import io.reactivex.Observable

public interface InvestUpgradePlanLandingView {
    public fun render(uiModel: InvestUpgradePlanLandingUiModel)
    public fun renderFromDataModel(dataModel: InvestUpgradePlanLandingDataModel)
    public fun renderFromState(state: InvestUpgradePlanLandingState, uiModel: InvestUpgradePlanLandingUiModel)
    public fun navigate(state: InvestUpgradePlanLandingState)
    /**
     * Stream of user actions that the presenter feeds into the use case's perform.
     */
    public fun events(): Observable<InvestUpgradePlanLandingAction>
}
