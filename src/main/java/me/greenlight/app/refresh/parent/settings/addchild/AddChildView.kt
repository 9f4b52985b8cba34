/*
 * Defines what the add-child screen must provide: a stream of user actions, rendering from UI
 * models, data models or single states, and navigation driven by a state.
 */
package me.greenlight.app.refresh.parent.settings.addchild

import io.reactivex.Observable

import me.greenlight.app.refresh.main.RefreshUiModel

interface AddChildView {
    fun events(): Observable<AddChildAction>
    fun render(uiModel: AddChildUiModel, mainUiModel: RefreshUiModel)
    fun renderFromDataModel(dataModel: AddChildDataModel)
    fun renderFromState(state: AddChildState, uiModel: AddChildUiModel)
    fun navigate(state: AddChildState)
}
