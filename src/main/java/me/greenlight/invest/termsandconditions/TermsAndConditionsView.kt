/*
 * Screen contract: it supplies user actions as a stream and draws UI models, data models or
 * states, or navigates for a state.
 */
package me.greenlight.invest.termsandconditions

import io.reactivex.Observable

interface TermsAndConditionsView {
    fun events(): Observable<TermsAndConditionsAction>

    fun render(uiModel: TermsAndConditionsUiModel)

    fun renderFromDataModel(dataModel: TermsAndConditionsDataModel)

    fun renderFromState(
        state: TermsAndConditionsState,
        uiModel: TermsAndConditionsUiModel,
    )

    fun navigate(state: TermsAndConditionsState)
}
