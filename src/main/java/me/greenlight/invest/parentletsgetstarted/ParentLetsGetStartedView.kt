package me.greenlight.invest.parentletsgetstarted

import io.reactivex.Observable

/**
 * Contract for the screen: it emits user actions and draws each state or model, including
 * navigation.
 */
interface ParentLetsGetStartedView {
    /** Observes user events on the Parent Lets Get Started View */
    fun events(): Observable<ParentLetsGetStartedAction>

    /** Renders UI from an entire data model */
    fun renderFromDataModel(dataModel: ParentLetsGetStartedDataModel)

    /** Renders UI from state and the previous UI model that was rendered */
    fun renderFromState(state: ParentLetsGetStartedState, uiModel: ParentLetsGetStartedUiModel)

    /** Routes user to next destination */
    fun navigate(state: ParentLetsGetStartedState)
}
