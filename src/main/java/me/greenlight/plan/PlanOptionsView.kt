package me.greenlight.plan

import io.reactivex.Observable

/**
 * render receives only the UI model, renderFromState gets the state with it, and events() supplies
 * PlanOptionsAction inputs.
 */
interface PlanOptionsView {

    /**
     * Updates UI according to received UI model.
     */
    fun render(uiModel: PlanOptionsUiModel)

    /**
     * Handles navigation according to received state.
     */
    fun navigate(state: PlanOptionsState)

    /**
     * Updates UI according to received state and UI model
     */
    fun renderFromState(state: PlanOptionsState, uiModel: PlanOptionsUiModel)

    /**
     * Returns Observable<PlanOptionsAction> of UI events.
     */
    fun events(): Observable<PlanOptionsAction>

}
