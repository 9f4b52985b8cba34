/*
 * Screen contract: events() supplies actions. The render hooks default to doing nothing, so
 * implementers override only what they need, while loadField and navigate must be implemented.
 */
package me.greenlight.app.refresh.child.enableapp

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface EnableAppView {

    fun events(): Observable<EnableAppAction>

    fun render(uiModel: EnableAppUiModel, mainUiModel: RefreshUiModel) {
    }

    fun renderFromDataModel(dataModel: EnableAppDataModel) {
    }

    fun loadField(state: EnableAppState)

    fun renderFromState(state: EnableAppState, uiModel: EnableAppUiModel) {
    }

    fun navigate(state: EnableAppState)
}
