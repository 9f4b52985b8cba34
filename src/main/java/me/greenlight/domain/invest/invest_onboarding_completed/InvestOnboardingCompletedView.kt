/*
 * Screen contract: it emits user actions as one stream and receives rendered states, data models
 * and navigation requests.
 */
package me.greenlight.domain.invest.invest_onboarding_completed

import io.reactivex.Observable

interface InvestOnboardingCompletedView {
    fun events(): Observable<InvestOnboardingCompletedAction>

    fun renderFromState(state: InvestOnboardingCompletedState, uiModel: ParentFundsChildUiModel)

    fun renderFromDataModel(dataModel: ParentFundsChildDataModel)

    fun navigate(state: InvestOnboardingCompletedState)
}
