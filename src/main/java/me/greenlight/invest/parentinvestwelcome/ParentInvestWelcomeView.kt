/*
 * Contract the presenter drives: the view supplies actions through events and receives states,
 * data models and navigation states to render.
 */
package me.greenlight.invest.parentinvestwelcome

import io.reactivex.Observable

internal interface ParentInvestWelcomeView {

    fun events(): Observable<ParentInvestWelcomeAction>
    fun renderFromState(state: ParentInvestWelcomeState, uiModel: ParentInvestWelcomeUiModel)
    fun renderFromDataModel(dataModel: ParentInvestWelcomeDataModel)
    fun navigate(state: ParentInvestWelcomeState)
}
