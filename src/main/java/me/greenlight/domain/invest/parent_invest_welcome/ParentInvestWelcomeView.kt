/*
 * Contract the presenter drives: events() supplies actions, the two render methods draw state and
 * data models, and navigate receives states.
 */
package me.greenlight.domain.invest.parent_invest_welcome

import io.reactivex.Observable

interface ParentInvestWelcomeView {
  fun events(): Observable<ParentInvestWelcomeAction>
  fun renderFromState(state: ParentInvestWelcomeState, uiModel: ParentInvestWelcomeUiModel)
  fun renderFromDataModel(dataModel: ParentInvestWelcomeDataModel)
  fun navigate(state: ParentInvestWelcomeState)
}
