/*
 * Screen contract the presenter drives: events feed actions, the render methods take the ui
 * models, states and data models, and navigate receives navigation states.
 */
package me.greenlight.app.refresh.give

import io.reactivex.Observable
import me.greenlight.app.refresh.main.RefreshUiModel

interface GiveView {

    fun events(): Observable<GiveAction>

    fun render(uiModel: GiveUiModel, mainUiModel: RefreshUiModel)

    fun renderFromState(state: GiveState, uiModel: GiveUiModel)

    fun renderFromDataModel(dataModel: GiveDataModel)

    fun navigate(state: GiveState)
}
