/*
 * Screen contract: events supplies user actions; the three render methods are optional no-ops,
 * while loadField and navigate must be implemented.
 */
package me.greenlight.settings.child.enableapp

import io.reactivex.Observable

interface EnableAppView {
    fun events(): Observable<EnableAppAction>

    fun render(uiModel: EnableAppUiModel) {
    }

    fun renderFromState(state: EnableAppState, uiModel: EnableAppUiModel) {
    }

    fun renderFromDataModel(dataModel: EnableAppDataModel) {
    }

    fun loadField(state: EnableAppState)

    fun navigate(state: EnableAppState)
}
