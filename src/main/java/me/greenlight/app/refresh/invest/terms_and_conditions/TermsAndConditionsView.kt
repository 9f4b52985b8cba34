/*
 * Contract for the terms screen: it exposes user input as an Observable of actions, draws itself
 * from UI models, single states or a data model, and navigates for a given state.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface TermsAndConditionsView {

    fun events() : Observable<TermsAndConditionsAction>

    fun render(uiModel: TermsAndConditionsUiModel, mainUiModel: RefreshUiModel)

    fun renderFromState(state: TermsAndConditionsState, uiModel: TermsAndConditionsUiModel)

    fun navigate(state: TermsAndConditionsState)

    fun renderFromDataModel(dataModel: TermsAndConditionsDataModel)

}
