/*
 * Contract for the landing screen: it exposes user actions as an Observable and accepts ui models,
 * states and data models to render, plus states that trigger navigation.
 */
package me.greenlight.invest.investupgradeplan.landingpage

import io.reactivex.Observable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface InvestUpgradePlanLandingView {

    fun events(): Observable<InvestUpgradePlanLandingAction>

    fun render(uiModel: InvestUpgradePlanLandingUiModel)

    fun navigate(state: InvestUpgradePlanLandingState)

    fun renderFromState(state: InvestUpgradePlanLandingState, uiModel: InvestUpgradePlanLandingUiModel)
    fun renderFromDataModel(dataModel: InvestUpgradePlanLandingDataModel)
}
