/*
 * Screen contract: the view supplies user actions as a stream and receives states to navigate on
 * or to render with the current UI model.
 */
package me.greenlight.invest.investonboarding.completed

import io.reactivex.Observable
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
interface InvestOnboardingCompletedView {
    fun events(): Observable<InvestOnboardingCompletedAction>
    fun navigate(state: InvestOnboardingCompletedState)

    fun renderFromDataModel(dataModel: ParentFundsChildDataModel)
    fun renderFromState(state: InvestOnboardingCompletedState, uiModel: ParentFundsChildUiModel)
}
