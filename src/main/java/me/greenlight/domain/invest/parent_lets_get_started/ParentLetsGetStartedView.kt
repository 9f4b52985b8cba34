/*
 * Screen contract: draws from states or data models, performs navigation for a state, and emits
 * user actions as a stream.
 */
package me.greenlight.domain.invest.parent_lets_get_started

import io.reactivex.Observable

interface ParentLetsGetStartedView {

    fun renderFromState(
        state: ParentLetsGetStartedState,
        uiModel: ParentLetsGetStartedUiModel
    )

    fun renderFromDataModel(dataModel: ParentLetsGetStartedDataModel)

    fun navigate(state: ParentLetsGetStartedState)

    fun events(): Observable<ParentLetsGetStartedAction>
}
