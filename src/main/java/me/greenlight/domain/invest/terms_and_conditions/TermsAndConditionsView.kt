/*
 * Defines the screen side of the terms flow: it supplies user actions as a stream and receives
 * states and models to navigate or render.
 */
package me.greenlight.domain.invest.terms_and_conditions

import io.reactivex.Observable

interface TermsAndConditionsView {

    fun events(): Observable<TermsAndConditionsAction>

    fun navigate(state: TermsAndConditionsState)

    fun renderFromDataModel(dataModel: TermsAndConditionsDataModel)

    fun renderFromState(state: TermsAndConditionsState, uiModel: TermsAndConditionsUiModel)

}
